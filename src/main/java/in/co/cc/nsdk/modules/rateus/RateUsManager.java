/*
 * Keeps one lazily created instance with the same eleven fields as RateUsData. enable() overwrites
 * all of them at once, so a later call replaces the whole earlier setting; before any call strings
 * are null, flags false and session counts 0.
 */
package in.co.cc.nsdk.modules.rateus;

/**
 * Process-wide holder for the rate-us config, which AppConfigUtil sets from the app config.
 */
public class RateUsManager {

    private static RateUsManager sInstance;
    private boolean enable;
    private boolean debug;
    private String excluded_versions;
    private String device_ids;
    private String title;
    private String message;
    private String icon_name;
    private String bg_img;
    private int first_launch_session;
    private int later_session;
    private int no_thanks_session;

    public static RateUsManager getInstance() {
        if (sInstance == null) {
            sInstance = new RateUsManager();
        }
        return sInstance;
    }

    /**
     * Parameters follow RateUsData's field order; six are strings and three are ints, so the
     * compiler cannot tell two of one type apart when misordered.
     */
    public void enable(boolean enable, boolean debug, String excluded_versions, String device_ids, String title, String message, String icon_name, String bg_img, int first_launch_session, int later_session, int no_thanks_session) {
        this.enable = enable;
        this.debug = debug;
        this.excluded_versions = excluded_versions;
        this.device_ids = device_ids;
        this.title = title;
        this.message = message;
        this.icon_name = icon_name;
        this.bg_img = bg_img;
        this.first_launch_session = first_launch_session;
        this.later_session = later_session;
        this.no_thanks_session = no_thanks_session;
    }
}
