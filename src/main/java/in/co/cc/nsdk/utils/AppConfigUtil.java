/*
 * Applies the SDK's stored app configuration to the feature modules. Callers store the raw payload
 * with saveAppConfig() or updateAppConfig(). reflectFromAppConfig() later reads the parsed
 * SDKAppConfig back from SPManager and hands each section to a process method in a fixed order.
 * Most process methods only log when their section is null or empty, and otherwise push the values
 * into that feature's singleton manager. Leaderboard entries are also copied into the public
 * static lTypes list, which callers share.
 */
package in.co.cc.nsdk.utils;

import android.content.Context;
import android.text.TextUtils;

import in.co.cc.nsdk.NAZARASDK;
import in.co.cc.nsdk.analytics.AnalyticsType;
import in.co.cc.nsdk.exitads.ExitAdType;
import in.co.cc.nsdk.exitads.ExitAdsDFPManager;
import in.co.cc.nsdk.fyber.OfferwallType;
import in.co.cc.nsdk.leaderboard.LeaderboardType;
import in.co.cc.nsdk.managers.SPManager;
import in.co.cc.nsdk.model.appconfig.Ad;
import in.co.cc.nsdk.model.appconfig.Analytic;
import in.co.cc.nsdk.model.appconfig.CrossPromotion;
import in.co.cc.nsdk.model.appconfig.ExitAds;
import in.co.cc.nsdk.model.appconfig.Incentive;
import in.co.cc.nsdk.model.appconfig.Leaderboard;
import in.co.cc.nsdk.model.appconfig.Offerwall;
import in.co.cc.nsdk.model.appconfig.SDKAppConfig;
import in.co.cc.nsdk.modules.crosspromotion.CrossPromoManager;
import in.co.cc.nsdk.modules.crosspromotion.CrossPromotionType;
import in.co.cc.nsdk.modules.firebase.fpm.FPMManager;
import in.co.cc.nsdk.modules.firebase.fpm.FPMModel;
import in.co.cc.nsdk.modules.firebase.referral.ReferralManager;
import in.co.cc.nsdk.modules.firebase.referral.ReferralModel;
import in.co.cc.nsdk.modules.forceupdate.ForceUpdateData;
import in.co.cc.nsdk.modules.forceupdate.ForceUpdateManager;
import in.co.cc.nsdk.modules.house_ads.HouseAdsData;
import in.co.cc.nsdk.modules.house_ads.HouseAdsManager;
import in.co.cc.nsdk.modules.inapp_message.InAppMessageData;
import in.co.cc.nsdk.modules.inapp_message.InAppMessageManager;
import in.co.cc.nsdk.modules.rateus.RateUsData;
import in.co.cc.nsdk.modules.rateus.RateUsManager;
import in.co.cc.nsdk.modules.spot_check.SpotCheckData;
import in.co.cc.nsdk.modules.spot_check.SpotCheckManager;
import in.co.cc.nsdk.subscription.CheckUserSubscription;
import in.co.cc.nsdk.subscription.Subscription;

import java.util.ArrayList;
import java.util.List;

public class AppConfigUtil {

    /**
     * The process methods replace these lists only on non-empty input and leave earlier contents
     * otherwise; each is null until first assigned.
     */
    public static ArrayList<OfferwallType> offerwallType;
    public static ArrayList<LeaderboardType> lTypes;
    public static ArrayList<ExitAdType> exitAdType;
    public static ArrayList<CrossPromotionType> crossPromotionTypes;

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so an empty payload or a null context
     * only logs an error and stores nothing.
     */
    public static void saveAppConfig(Context mContext, String payLoad) {
        if (null != mContext && !TextUtils.isEmpty(payLoad)) {
            SPManager.getInstance(mContext).saveAppConfig(payLoad);
        } else {
            NLog.e("saveAppConfig(), Context or response null");
        }

    }

    /**
     * Same guard as saveAppConfig(), but delegates to SPManager.updateAppConfig().
     */
    public static void updateAppConfig(Context mContext, String payLoad) {
        if (null != mContext && !TextUtils.isEmpty(payLoad)) {
            SPManager.getInstance(mContext).updateAppConfig(payLoad);
        } else {
            NLog.e("updateAppConfig(), Context or response null");
        }

    }

    public static void reflectFromAppConfig(Context mContext, int fromFlag) {

        // When no config is stored the method returns at once and every module keeps its current
        // state.
        SDKAppConfig appConfig = SPManager.getInstance(mContext).getAppConfig();

        if (appConfig == null) {
            return;
        }

        processSpotCheck(appConfig.spot_check);
        processHouseAds(appConfig.house_ads);
        processForceUpdate(appConfig.force_update);
        // processInAppMessage() only stores values, so InAppMessageManager.init() must still run
        // afterwards for its flags to reflect them.
        processInAppMessage(appConfig.inAppMessageData);
        processRateUs(appConfig.rate_us);
        processAd(mContext, appConfig.ad);
        processAnalytics(appConfig.analytics);
        processLeaderboard(appConfig.leaderboard);
        processOfferWall(appConfig.offerwalls);
        processSubscription(appConfig.subscription);
        processExitAds(appConfig.exit_ads);
        processCrossPromotion(appConfig.crosspromotions);
    }

    public static void processLeaderboard(List<Leaderboard> leaderboard) {
        if (null == leaderboard || leaderboard.size() < 1) {
            NLog.e("No leaderboard found");
        } else {

            // Each non-empty input gets a fresh list that replaces the old one, and null entries
            // are skipped, so [A, null, B] yields two leaderboard types.
            lTypes = new ArrayList<>();

            for (Leaderboard entry : leaderboard) {

                if (entry != null) {
                    LeaderboardType leaderboardType = new LeaderboardType();
                    leaderboardType.name = entry.name;
                    leaderboardType.id = entry.id;
                    leaderboardType.title = entry.title;

                    lTypes.add(leaderboardType);
                }
            }
        }
    }

    public static void processExitAds(List<ExitAds> exitAds) {

        if (null == exitAds || exitAds.size() < 1) {
            NLog.e("No Exit Ads Found");
        } else {

            // Null or disabled entries are skipped. Each enabled entry is passed in list order to
            // the shared ExitAdsDFPManager singleton, first with its keys and timing, then with
            // its package list and retry value.
            exitAdType = new ArrayList<>();
            for (ExitAds entry : exitAds) {

                if ((entry != null) && entry.enable) {
                    ExitAdsDFPManager.getInstance().enable(entry.key, entry.key2, entry.test_ads, entry.sdk_debug, entry.cache_onfail, entry.delay_time, entry.spot_count);
                    ExitAdsDFPManager.getInstance().setPackages(entry.packages, entry.retry);
                }
            }
        }
    }


    public static void processCrossPromotion(List<CrossPromotion> crossPromotions) {
        if ((null == crossPromotions) || crossPromotions.size() < 1) {
            NLog.e(" No CrossPromotion Found");
        } else {

            crossPromotionTypes = new ArrayList<>();
            for (CrossPromotion entry : crossPromotions) {

                // Unlike exit ads, a null or disabled entry is logged as disabled instead of being
                // skipped silently.
                if ((entry != null) && entry.enable) {
                    NLog.e(" CrossPromo :: gameId-" + entry.game_id + " & Debug-" + entry.sdk_debug);
                    CrossPromoManager.getInstance().enable(entry.game_id,entry.ad_spot_id,entry.ad_type, entry.test_ads,entry.sdk_debug, entry.auto_scroll,entry.auto_scroll_delay,entry.auto_scroll_period);
                } else {
                    NLog.e(" CrossPromotion is disabled");
                }
            }
        }
    }

    /**
     * Only reports a missing or empty offerwall list; a non-empty list gets no further handling
     * here.
     */
    public static void processOfferWall(List<Offerwall> offerWall) {

        if (null == offerWall || offerWall.size() < 1) {
            NLog.e("No Offerwall found");
        }
    }

    public static void processInAppMessage(InAppMessageData inAppMessage) {
        if (inAppMessage == null) {
            NLog.e("No Inapp Message Found");
        } else {
            // session_count becomes the manager's session value.
            InAppMessageManager.getInstance().enable(inAppMessage.enable, inAppMessage.debug, inAppMessage.excluded_versions, inAppMessage.device_ids, inAppMessage.title, inAppMessage.message, inAppMessage.image_url, inAppMessage.session_count, inAppMessage.message_version);
        }
    }

    public static void processSpotCheck(SpotCheckData spotCheck) {
        if (spotCheck == null) {
            NLog.e("No Spot Check Found");
        } else {

            // The enable flag goes in twice, through setEnable() and again as setParam()'s first
            // argument, and init() is called only after both have been applied.
            SpotCheckManager.getInstance().setEnable(spotCheck.enable);
            SpotCheckManager.getInstance().setParam(spotCheck.enable, spotCheck.disable_spot_version, spotCheck.device_ids, spotCheck.pos_x, spotCheck.pos_y, spotCheck.width, spotCheck.height, spotCheck.bg_color, spotCheck.text_color, spotCheck.text_size, spotCheck.lines);
            SpotCheckManager.getInstance().init();
        }
    }

    public static void processHouseAds(HouseAdsData houseAds) {
        if (houseAds == null) {
            NLog.e("No House Ads Found");
        } else {
            // Only the enable flag of the house-ads section is used.
            HouseAdsManager.getInstance().setEnable(houseAds.enable);
        }
    }

    public static void processForceUpdate(ForceUpdateData forceUpdate) {
        if (forceUpdate == null) {
            NLog.e("No Force Update found");
        } else {
            // Forwards the force-update fields unchanged, including the play store version and
            // both exclusion lists.
            ForceUpdateManager.getInstance().enable(forceUpdate.enable, forceUpdate.debug, forceUpdate.play_store_version, forceUpdate.excluded_versions, forceUpdate.skip_excluded_versions, forceUpdate.device_ids, forceUpdate.title, forceUpdate.message, forceUpdate.website, forceUpdate.filelink, forceUpdate.filename);
        }
    }

    private static void processRateUs(RateUsData rateUs) {
        if (rateUs == null) {
            NLog.e("No Rate Us Found");
        } else {

            // Forwards the rate-us fields unchanged, including the three session fields, to the
            // RateUsManager singleton.
            RateUsManager.getInstance().enable(rateUs.enable, rateUs.debug, rateUs.excluded_versions, rateUs.device_ids, rateUs.title, rateUs.message, rateUs.icon_name, rateUs.bg_img, rateUs.first_launch_session, rateUs.later_session, rateUs.no_thanks_session);
        }
    }

    private static void processSubscription(Subscription subscription) {
        if (subscription == null) {
            NLog.e("No subscription found");
        } else {

            // Nothing is checked beyond the section being non-null; every field goes straight to
            // the CheckUserSubscription singleton.
            CheckUserSubscription.getInstance().enable(subscription.enable_new,
                    subscription.enable_version,
                    subscription.enable_device_id,
                    subscription.test_enable,
                    subscription.subscriptionID,
                    subscription.subscriptionURL,
                    subscription.redir_app_package,
                    subscription.debug,
                    subscription.app_secret,
                    subscription.license_key,
                    subscription.is_subscription,
                    subscription.gratify_value);
        }
    }

    private static void processAnalytics(List<Analytic> analytics) {
        // All analytics are disabled before the list is read, so a null or empty list, or one with
        // no enabled entries, leaves analytics fully off; for [A enabled, B disabled] only A is
        // re-enabled.
        NAZARASDK.Analytics.disableAllAnalytics();
        if (null == analytics || analytics.size() < 1) {
            NLog.e("No Analytics found");
        } else {
            ArrayList<AnalyticsType> typeArrayList = new ArrayList<>();
            for (Analytic entry : analytics) {
                if ((entry != null) && entry.enable) {
                    AnalyticsType analyticsType = new AnalyticsType();
                    analyticsType.name = entry.name;
                    analyticsType.enable = entry.enable;
                    analyticsType.id = entry.key;
                    analyticsType.TDdbName = entry.databaseName;
                    analyticsType.TDtableName = entry.tableName;
                    analyticsType.nsdk_events = entry.nsdk_events;
                    analyticsType.game_events = entry.game_events;

                    typeArrayList.add(analyticsType);
                }
            }
            if (typeArrayList.size() > 0) {
                NAZARASDK.Analytics.enable(typeArrayList);
            }
        }
    }

    private static void processAd(Context mContext, Ad ad) {
        // Only the incentive list of the ad section is examined.
        if (ad != null) {
            processIndividual(ad.incentive);
        } else {
            NLog.e("No TopLevel adconfig found");
        }
    }


    private static void processIndividual(List<Incentive> incentive) {

        // Like processOfferWall(), this only logs when the incentive list is null or empty.
        if (null == incentive || incentive.size() < 1) {
            NLog.e("No incentive found");
        }
    }

    private static void processReferral(ReferralModel referral) {
        // Logs on entry, then either reports a null model or passes its fields to the
        // ReferralManager singleton.
        NLog.e("*************** Entering processReferral **************");
        if (referral == null) {
            NLog.e("No Referral found");
        } else {
            ReferralManager.getInstance().enable(referral.enable_new, referral.excluded_versions, referral.link_domain, referral.package_name, referral.title, referral.message, referral.play_store_url, referral.utm_source, referral.referral_points, referral.show_log, referral.share_via, referral.referral_base_url);
        }
    }

    private static void processFPM(FPMModel firebasePerformance) {
        if (firebasePerformance == null) {
            NLog.e("No Firebase Performance Management found");
        } else {
            // Only the enable flag is passed to the FPMManager singleton.
            FPMManager.getInstance().enable(firebasePerformance.enable);
        }
    }
}
