/*
 * SPManager.getAppConfig builds this object from the stored JSON with Gson, one field per
 * top-level section. A section missing from the JSON leaves its field null, so a reader has to
 * check each section before using it.
 */
package in.co.cc.nsdk.model.appconfig;

import in.co.cc.nsdk.modules.forceupdate.ForceUpdateData;
import in.co.cc.nsdk.modules.house_ads.HouseAdsData;
import in.co.cc.nsdk.modules.inapp_message.InAppMessageData;
import in.co.cc.nsdk.modules.rateus.RateUsData;
import in.co.cc.nsdk.modules.spot_check.SpotCheckData;
import in.co.cc.nsdk.subscription.Subscription;

import java.util.List;

/**
 * The app config that SPManager stores. The field names are the config JSON's keys.
 */
public class SDKAppConfig {
    public SpotCheckData spot_check;
    public HouseAdsData house_ads;
    public ForceUpdateData force_update;
    /**
     * This key is camelCase, unlike the snake_case keys of the other sections.
     */
    public InAppMessageData inAppMessageData;
    public RateUsData rate_us;
    public Ad ad;
    public List<Analytic> analytics;
    public List<Leaderboard> leaderboard;
    public List<Offerwall> offerwalls;
    public Subscription subscription;
    public List<ExitAds> exit_ads;
    public List<CrossPromotion> crosspromotions;
}
