/*
 * Writes error-level messages to the Android log under the tag NSDK.
 */
package in.co.cc.nsdk.utils;

import android.util.Log;

public class NLog {

    private static final String TAG = "NSDK";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
