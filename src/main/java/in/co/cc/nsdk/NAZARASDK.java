package in.co.cc.nsdk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

import in.co.cc.nsdk.analytics.AnalyticsType;
import in.co.cc.nsdk.utils.NLog;

import java.util.ArrayList;

/**
 * The SDK's entry class. An app calls init() first, so the other parts can reach its context.
 */
public class NAZARASDK {

    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static class Util {

        /**
         * The app's versionName, or null when the package manager does not know the app.
         */
        public static String getAppVersion() {
            try {
                return sContext.getPackageManager().getPackageInfo(sContext.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                NLog.e("Unable to read app version " + e.getMessage());
                return null;
            }
        }

        public static String getUserId() {
            return Settings.Secure.getString(sContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
    }

    public static class Analytics {

        /**
         * The analytics providers that are switched on.
         */
        public static ArrayList<AnalyticsType> enabledAnalytics = new ArrayList<>();

        public static void disableAllAnalytics() {
            enabledAnalytics.clear();
        }

        public static void enable(ArrayList<AnalyticsType> analyticsTypes) {
            enabledAnalytics.addAll(analyticsTypes);
        }
    }
}
