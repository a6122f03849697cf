/*
 * Keeps one lazily created instance whose twelve fields match ReferralModel's name for name.
 * enable() writes every field in one call, so each call replaces the whole earlier setting; before
 * any call strings are null, flags false and referral_points 0.
 */
package in.co.cc.nsdk.modules.firebase.referral;

/**
 * Process-wide holder for the referral config.
 */
public class ReferralManager {

    private static ReferralManager sInstance;
    private boolean enable_new;
    private String excluded_versions;
    private String link_domain;
    private String package_name;
    private String title;
    private String message;
    private String play_store_url;
    private String utm_source;
    private int referral_points;
    private boolean show_log;
    private String share_via;
    private String referral_base_url;

    public static ReferralManager getInstance() {
        if (sInstance == null) {
            sInstance = new ReferralManager();
        }
        return sInstance;
    }

    /**
     * Parameters follow ReferralModel's field order. Nine of them are strings, so two passed in
     * swapped places still compile; keep that order when calling.
     */
    public void enable(boolean enable_new, String excluded_versions, String link_domain, String package_name, String title, String message, String play_store_url, String utm_source, int referral_points, boolean show_log, String share_via, String referral_base_url) {
        this.enable_new = enable_new;
        this.excluded_versions = excluded_versions;
        this.link_domain = link_domain;
        this.package_name = package_name;
        this.title = title;
        this.message = message;
        this.play_store_url = play_store_url;
        this.utm_source = utm_source;
        this.referral_points = referral_points;
        this.show_log = show_log;
        this.share_via = share_via;
        this.referral_base_url = referral_base_url;
    }
}
