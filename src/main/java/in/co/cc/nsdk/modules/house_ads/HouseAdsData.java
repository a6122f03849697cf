package in.co.cc.nsdk.modules.house_ads;

/**
 * The config's house-ads section.
 */
public class HouseAdsData {
    public boolean enable;
}
