/*
 * Checks, under Robolectric, that an in-app message section saved through AppConfigUtil reaches
 * InAppMessageManager. setUp gives the app version 1.2 and the device id device-1 before
 * NAZARASDK.init, so the version and device lists in each config are matched against those two
 * values. Each apply() saves a fresh config, runs reflectFromAppConfig, then runs the manager's
 * init with an activity before any getter is read.
 */
package in.co.cc.nsdk.modules.inapp_message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;

import in.co.cc.nsdk.NAZARASDK;
import in.co.cc.nsdk.utils.AppConfigUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InAppMessageManagerTest {

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // NAZARASDK.Util.getAppVersion reads versionName from the package info, so the shadow's
        // entry must carry it.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).versionName = "1.2";
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        NAZARASDK.init(context);
    }

    private InAppMessageManager apply(boolean enable, String excludedVersions, String deviceIds) {
        AppConfigUtil.saveAppConfig(context, "{\"inAppMessageData\": {\"enable\": " + enable
                + ", \"excluded_versions\": \"" + excludedVersions + "\", \"device_ids\": \"" + deviceIds
                + "\", \"title\": \"Hi\", \"message\": \"Msg\", \"image_url\": \"img\", \"session_count\": \"3\", \"message_version\": \"7\"}}");
        AppConfigUtil.reflectFromAppConfig(context, 0);
        InAppMessageManager manager = InAppMessageManager.getInstance();
        // get() hands back the activity without running its lifecycle callbacks.
        manager.init(Robolectric.buildActivity(Activity.class).get());
        return manager;
    }

    @Test
    public void appliedMessageIsShownForThisVersion() {
        InAppMessageManager manager = apply(true, "1.0;1.1", "");
        assertEquals("Hi", manager.getTitle());
        assertEquals("Msg", manager.getMessage());
        assertEquals("img", manager.getImageUrl());
        assertEquals("3", manager.getSession());
        assertEquals("7", manager.getMessageVersion());
    }

    @Test
    public void excludedVersionHidesAndListedDeviceShowsTheMessage() {
        // Trace: 1.2 is in 1.0;1.2, so the title comes back empty; 1.0 alone does not list it;
        // with enable false, device-1 in other;device-1 still shows the message, but other alone
        // does not.
        assertEquals("", apply(true, "1.0;1.2", "").getTitle());
        assertEquals("Hi", apply(true, "1.0", "").getTitle());
        assertEquals("Hi", apply(false, "", "other;device-1").getTitle());
        assertEquals("", apply(false, "", "other").getTitle());
    }
}
