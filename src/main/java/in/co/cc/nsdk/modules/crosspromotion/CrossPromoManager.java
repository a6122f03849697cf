/*
 * Keeps one lazily created instance. enable() overwrites all eight fields in one call, so a later
 * call replaces the whole earlier setting rather than merging with it; before the first call
 * strings are null, flags false and counts 0.
 */
package in.co.cc.nsdk.modules.crosspromotion;

/**
 * Process-wide holder for the cross-promotion config, which AppConfigUtil sets from the app config.
 */
public class CrossPromoManager {

    private static CrossPromoManager sInstance;
    private String game_id;
    private String ad_spot_id;
    private String ad_type;
    private boolean test_ads;
    private boolean sdk_debug;
    private boolean auto_scroll;
    private int auto_scroll_delay;
    private int auto_scroll_period;

    /**
     * Creates the instance on first use and returns that same object afterwards.
     */
    public static CrossPromoManager getInstance() {
        if (sInstance == null) {
            sInstance = new CrossPromoManager();
        }
        return sInstance;
    }

    public void enable(String game_id, String ad_spot_id, String ad_type, boolean test_ads, boolean sdk_debug, boolean auto_scroll, int auto_scroll_delay, int auto_scroll_period) {
        this.game_id = game_id;
        this.ad_spot_id = ad_spot_id;
        this.ad_type = ad_type;
        this.test_ads = test_ads;
        this.sdk_debug = sdk_debug;
        this.auto_scroll = auto_scroll;
        this.auto_scroll_delay = auto_scroll_delay;
        this.auto_scroll_period = auto_scroll_period;
    }
}
