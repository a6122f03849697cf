/*
 * Keeps one lazily created instance whose twelve fields match Subscription's name for name.
 * enable() overwrites every field in one call, so each call replaces the whole earlier setting
 * rather than merging; before the first call strings are null, the four flags false and
 * gratify_value 0.
 */
package in.co.cc.nsdk.subscription;

/**
 * Process-wide holder for the subscription config, which AppConfigUtil sets from the app config.
 */
public class CheckUserSubscription {

    private static CheckUserSubscription sInstance;
    private boolean enable_new;
    private String enable_version;
    private String enable_device_id;
    private boolean test_enable;
    private String subscriptionID;
    private String subscriptionURL;
    private String redir_app_package;
    private boolean debug;
    private String app_secret;
    private String license_key;
    private boolean is_subscription;
    private int gratify_value;

    public static CheckUserSubscription getInstance() {
        if (sInstance == null) {
            sInstance = new CheckUserSubscription();
        }
        return sInstance;
    }

    /**
     * Parameters follow Subscription's field order. Seven are strings and four are booleans, so
     * two of one type passed in swapped places still compile; keep the order of Subscription's
     * fields.
     */
    public void enable(boolean enable_new, String enable_version, String enable_device_id, boolean test_enable, String subscriptionID, String subscriptionURL, String redir_app_package, boolean debug, String app_secret, String license_key, boolean is_subscription, int gratify_value) {
        this.enable_new = enable_new;
        this.enable_version = enable_version;
        this.enable_device_id = enable_device_id;
        this.test_enable = test_enable;
        this.subscriptionID = subscriptionID;
        this.subscriptionURL = subscriptionURL;
        this.redir_app_package = redir_app_package;
        this.debug = debug;
        this.app_secret = app_secret;
        this.license_key = license_key;
        this.is_subscription = is_subscription;
        this.gratify_value = gratify_value;
    }
}
