/*
 * Keeps one lazily created instance with the same eleven fields as ForceUpdateData. enable()
 * overwrites all of them in one call, so each call replaces the whole earlier setting; before the
 * first call strings are null and both flags false.
 */
package in.co.cc.nsdk.modules.forceupdate;

/**
 * Process-wide holder for the force-update config, which AppConfigUtil sets from the app config.
 */
public class ForceUpdateManager {

    private static ForceUpdateManager sInstance;
    private boolean enable;
    private boolean debug;
    private String play_store_version;
    private String excluded_versions;
    private String skip_excluded_versions;
    private String device_ids;
    private String title;
    private String message;
    private String website;
    private String filelink;
    private String filename;

    public static ForceUpdateManager getInstance() {
        if (sInstance == null) {
            sInstance = new ForceUpdateManager();
        }
        return sInstance;
    }

    /**
     * Parameters follow ForceUpdateData's field order; nine are strings, so a swap between two of
     * them still compiles, and only keeping that order prevents it.
     */
    public void enable(boolean enable, boolean debug, String play_store_version, String excluded_versions, String skip_excluded_versions, String device_ids, String title, String message, String website, String filelink, String filename) {
        this.enable = enable;
        this.debug = debug;
        this.play_store_version = play_store_version;
        this.excluded_versions = excluded_versions;
        this.skip_excluded_versions = skip_excluded_versions;
        this.device_ids = device_ids;
        this.title = title;
        this.message = message;
        this.website = website;
        this.filelink = filelink;
        this.filename = filename;
    }
}
