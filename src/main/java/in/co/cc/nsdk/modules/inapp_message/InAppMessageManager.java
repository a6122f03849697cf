/*
 * Decides whether an in-app message should be shown on this device and hands out its title, text,
 * image URL, session and message version. Configuration values arrive through enable(). init()
 * then matches this device's user id against a semicolon-separated id list and the app version
 * against a semicolon-separated exclusion list. isInAppMessageEnabled() combines the resulting
 * flags, and each getter returns its stored value only when that check passes, otherwise "". All
 * state sits on the lazily created sInstance, and the instance methods read and write sInstance
 * rather than this.
 */
package in.co.cc.nsdk.modules.inapp_message;

import android.app.Activity;

import in.co.cc.nsdk.NAZARASDK;
import in.co.cc.nsdk.fcm.payload.AppConstants;
import in.co.cc.nsdk.utils.NLog;

public class InAppMessageManager {
    private static InAppMessageManager sInstance;
    private Activity mActivity;
    private String TAG = "InAppMessage";
    private boolean enable = false;
    private boolean debug = false;
    /**
     * Set by init() to whether the app version appears in excluded_versions; it stays false until
     * then.
     */
    private boolean excludedVersion = false;
    /**
     * Set by setDeviceEnable() when this device's user id is in device_ids; it turns the message
     * on even when enable is false or the version is excluded.
     */
    private boolean enableDeviceId = false;
    private String excluded_versions = null;
    private String device_ids = null;
    private String title = null;
    private String message = null;
    private String imageUrl = null;
    /**
     * Default session value; enable() overwrites it with whatever it is given, null included.
     */
    private String session = "1";
    private String gameVersion = null;
    private String messageVersion = null;

    public static InAppMessageManager getInstance() {
        if (sInstance == null) {
            sInstance = new InAppMessageManager();
        }
        return sInstance;
    }

    /**
     * Only stores and logs the values; the device and version flags that the getters depend on are
     * not recomputed until init() runs again.
     */
    public void enable(boolean enable, boolean debug, String excluded_versions, String device_ids, String commonTitle, String commonMessage, String image_url, String session, String mess_version) {
        this.enable = enable;
        this.debug = debug;
        this.excluded_versions = excluded_versions;
        this.device_ids = device_ids;
        this.title = commonTitle;
        this.message = commonMessage;
        this.imageUrl = image_url;
        this.session = session;
        this.messageVersion = mess_version;
        MyLog("enable " + enable + " " + debug + " " + excluded_versions + " " + device_ids + " " + session);
    }

    /**
     * Matches the device ids, then, once enable(true, ...) has been applied, the excluded versions.
     * Call it before the getters, because they depend on the flags it computes.
     */
    public void init(Activity activity) {
        // The device match runs before the enable check, so a listed device gets its flag even
        // when the feature is disabled, and isInAppMessageEnabled() still returns true for it.
        setDeviceEnable(sInstance.device_ids);
        if (!isEnabled()) {
            MyLog("InApp not initialised");
            return;
        }
        mActivity = activity;
        sInstance.gameVersion = NAZARASDK.Util.getAppVersion();
        // checkVersion() returns only an entry equal to the app version, so a non-null result sets
        // the exclusion flag to true, and a null result sets it to false.
        String matchedVersion = checkVersion(sInstance.excluded_versions);
        sInstance.excludedVersion = matchedVersion != null && matchedVersion.equals(sInstance.gameVersion);
    }

    /**
     * Walks the semicolon-separated list one entry at a time, comparing each with
     * NAZARASDK.Util.getUserId(). For "a;b;c" and user id "b", the first pass checks "a" and cuts
     * the list to "b;c", and the second pass matches "b" and sets the flag. A null or empty list,
     * or a trailing ";" that leaves an empty remainder, ends the loop with the flag false.
     */
    private void setDeviceEnable(String device_ids) {
        String localDeviceIds = device_ids;
        sInstance.enableDeviceId = false;

        while (true) {
            // base condition loop
            if ((localDeviceIds == null) || localDeviceIds.isEmpty() || localDeviceIds.equals("")) {
                sInstance.enableDeviceId = false;
                break;
            }

            if (localDeviceIds.indexOf(';') == -1) {
                if (NAZARASDK.Util.getUserId().equals(localDeviceIds)) {
                    sInstance.enableDeviceId = true;
                    break;
                }
            } else {
                String deviceId = localDeviceIds.substring(0, localDeviceIds.indexOf(';'));
                if (NAZARASDK.Util.getUserId().equals(deviceId)) {
                    sInstance.enableDeviceId = true;
                    break;
                }
            }

            // No separator left means the last entry was checked without a match.
            if (localDeviceIds.indexOf(';') == -1) {
                sInstance.enableDeviceId = false;
                break;
            }
            localDeviceIds = localDeviceIds.substring(localDeviceIds.indexOf(';') + 1);
        }
        MyLog("===== setDeviceEnable localVersions " + localDeviceIds + " enableDeviceId " + sInstance.enableDeviceId);
    }

    /**
     * Same walk as setDeviceEnable(), but against the app version. It returns the first equal
     * entry, or null when nothing matches or key is null or empty; for "1.0;1.2" and version "1.2"
     * it returns "1.2" on the second pass.
     */
    private String checkVersion(String key) {
        String localKey = key;
        while (true) {
            // base condition loop
            if ((localKey == null) || localKey.isEmpty())
                break;
            MyLog("getVersionKey semiColon index " + localKey.indexOf(';') + " localKey " + localKey);
            if (localKey.indexOf(';') == -1) {
                //last iteration, base case
                if (NAZARASDK.Util.getAppVersion().equals(localKey)) {
                    return localKey;
                }
                break;
            }

            String version = localKey.substring(0, localKey.indexOf(';'));
            MyLog("getVersionKey key_version " + version + " version " + version + " Version " + NAZARASDK.Util.getAppVersion());

            if (NAZARASDK.Util.getAppVersion().equals(version))
                return version;

            localKey = localKey.substring(localKey.indexOf(';') + 1);
        }
        return null;
    }

    public boolean isEnabled() {
        return sInstance.enable;
    }

    /**
     * A device-id match is enough on its own; otherwise the feature must be enabled and the app
     * version not excluded.
     */
    public boolean isInAppMessageEnabled() {
        if ((sInstance.enable && !sInstance.excludedVersion) || sInstance.enableDeviceId) {
            return true;
        }
        return false;
    }

    public String getSession() {
        // The raw value is logged before the check, so debug output shows it even when "" is
        // returned; the other getters follow the same pattern.
        MyLog("Session : " + sInstance.session);
        if (isInAppMessageEnabled()) {
            return sInstance.session;
        } else {
            return "";
        }
    }

    public String getMessage() {
        MyLog("Message : " + sInstance.message);
        if (isInAppMessageEnabled()) {
            return sInstance.message;
        } else {
            return "";
        }
    }

    public String getMessageVersion() {
        MyLog("Message : " + sInstance.messageVersion);
        if (isInAppMessageEnabled()) {
            return sInstance.messageVersion;
        } else {
            return "";
        }
    }

    public String getTitle() {
        MyLog("Title : " + sInstance.title);
        if (isInAppMessageEnabled()) {
            return sInstance.title;
        } else {
            return "";
        }
    }

    public String getImageUrl() {
        MyLog("Image Url : " + sInstance.imageUrl);
        if (isInAppMessageEnabled()) {
            return sInstance.imageUrl;
        } else {
            return "";
        }
    }

    public void onPause() {

    }

    public void onDestroy() {

    }

    /**
     * Logs through NLog.e only when the singleton exists and its debug flag, set by enable(), is
     * true.
     */
    public void MyLog(String msg) {
        if ((sInstance != null) && sInstance.debug)
            NLog.e(AppConstants.APPTAG + " :: " + TAG + " " + msg);
    }
}
