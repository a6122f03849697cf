/*
 * Gson fills these fields from one exit_ads entry; keys absent from the JSON leave fields null,
 * false or 0.
 */
package in.co.cc.nsdk.model.appconfig;

/**
 * One exit-ads entry of the config.
 */
public class ExitAds {
    public boolean enable;
    public String key;
    public String key2;
    public boolean test_ads;
    public boolean sdk_debug;
    public boolean cache_onfail;
    public int delay_time;
    public int spot_count;
    public String packages;
    public int retry;
}
