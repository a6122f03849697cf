/*
 * Gson fills this from the config's inAppMessageData key; session_count and message_version are
 * held as strings, and the tests send them quoted.
 */
package in.co.cc.nsdk.modules.inapp_message;

/**
 * The config's in-app message section.
 */
public class InAppMessageData {
    public boolean enable;
    public boolean debug;
    public String excluded_versions;
    public String device_ids;
    public String title;
    public String message;
    public String image_url;
    public String session_count;
    public String message_version;
}
