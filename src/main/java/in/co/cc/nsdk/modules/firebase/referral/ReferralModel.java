/*
 * Its twelve public fields match ReferralManager's fields name for name, so a section can be
 * handed over by passing each field to enable() in order.
 */
package in.co.cc.nsdk.modules.firebase.referral;

/**
 * The referral section of a config.
 */
public class ReferralModel {
    public boolean enable_new;
    public String excluded_versions;
    public String link_domain;
    public String package_name;
    public String title;
    public String message;
    public String play_store_url;
    public String utm_source;
    public int referral_points;
    public boolean show_log;
    public String share_via;
    public String referral_base_url;
}
