/*
 * Keeps one lazily created instance whose fields start at null, false or 0 until a caller fills
 * them. enable() sets seven fields together and setPackages() sets packages and retry on its own,
 * so the two calls work apart and either may come first.
 */
package in.co.cc.nsdk.exitads;

/**
 * Process-wide holder for the exit-ads config, which AppConfigUtil sets from the app config.
 */
public class ExitAdsDFPManager {

    private static ExitAdsDFPManager sInstance;
    private String key;
    private String key2;
    private boolean test_ads;
    private boolean sdk_debug;
    private boolean cache_onfail;
    private int delay_time;
    private int spot_count;
    private String packages;
    private int retry;

    /**
     * Creates the instance on the first call; each later call returns that same object.
     */
    public static ExitAdsDFPManager getInstance() {
        if (sInstance == null) {
            sInstance = new ExitAdsDFPManager();
        }
        return sInstance;
    }

    public void enable(String key, String key2, boolean test_ads, boolean sdk_debug, boolean cache_onfail, int delay_time, int spot_count) {
        this.key = key;
        this.key2 = key2;
        this.test_ads = test_ads;
        this.sdk_debug = sdk_debug;
        this.cache_onfail = cache_onfail;
        this.delay_time = delay_time;
        this.spot_count = spot_count;
    }

    public void setPackages(String packages, int retry) {
        this.packages = packages;
        this.retry = retry;
    }
}
