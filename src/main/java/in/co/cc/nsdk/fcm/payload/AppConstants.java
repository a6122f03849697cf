/*
 * Holds a shared tag string, equal to the tag NLog writes under.
 */
package in.co.cc.nsdk.fcm.payload;

public class AppConstants {
    public static final String APPTAG = "NSDK";
}
