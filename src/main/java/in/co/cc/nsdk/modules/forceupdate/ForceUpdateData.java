/*
 * Gson fills this from the config's force_update key; every field but the two flags is a string,
 * and absent keys stay null or false.
 */
package in.co.cc.nsdk.modules.forceupdate;

/**
 * The config's force-update section.
 */
public class ForceUpdateData {
    public boolean enable;
    public boolean debug;
    public String play_store_version;
    public String excluded_versions;
    public String skip_excluded_versions;
    public String device_ids;
    public String title;
    public String message;
    public String website;
    public String filelink;
    public String filename;
}
