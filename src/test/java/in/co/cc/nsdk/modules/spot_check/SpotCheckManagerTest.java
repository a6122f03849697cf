/*
 * Checks SpotCheckManager's on/off decision by reading the line its init logs, since the decision
 * sits in a private field. Version 1.2 and device-1 are set before NAZARASDK.init, because init
 * reads both through NAZARASDK.Util.
 */
package in.co.cc.nsdk.modules.spot_check;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.provider.Settings;

import in.co.cc.nsdk.NAZARASDK;
import in.co.cc.nsdk.utils.AppConfigUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SpotCheckManagerTest {

    private String applySpotCheck(Context context, String section) {
        AppConfigUtil.saveAppConfig(context, "{\"spot_check\": " + section + "}");
        AppConfigUtil.reflectFromAppConfig(context, 0);
        // Robolectric keeps every log line of a test, so the loop keeps the last matching one;
        // null means no such line was logged.
        String last = null;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("NSDK")) {
            if (item.msg.startsWith("SpotCheck enabled")) {
                last = item.msg;
            }
        }
        return last;
    }

    @Test
    public void listedVersionTurnsOffAndListedDeviceTurnsOn() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).versionName = "1.2";
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        NAZARASDK.init(context);

        // Trace: true && !(1.2 listed) is false and device_ids is null, giving false; then false
        // && … is false, but device-1 is listed, giving true.
        assertEquals("SpotCheck enabled false", applySpotCheck(context, "{\"enable\": true, \"disable_spot_version\": \"1.0;1.2\"}"));
        assertEquals("SpotCheck enabled true", applySpotCheck(context, "{\"enable\": false, \"device_ids\": \"other;device-1\"}"));
    }
}
