/*
 * Holds one process-wide house-ads on/off flag in a lazily created singleton, which starts false,
 * is set by the config loader and is read back by callers.
 */
package in.co.cc.nsdk.modules.house_ads;

public class HouseAdsManager {

    private static HouseAdsManager sInstance;
    private boolean enable = false;

    public static HouseAdsManager getInstance() {
        if (sInstance == null) {
            sInstance = new HouseAdsManager();
        }
        return sInstance;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean getEnable(){
        return this.enable;
    }

    public boolean isEnabled() {
        return sInstance.enable;
    }
}
