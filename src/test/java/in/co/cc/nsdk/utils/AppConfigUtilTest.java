/*
 * Drives AppConfigUtil end to end under Robolectric: a JSON config is saved, reflectFromAppConfig
 * is run, and the tests read the outcome back from the feature managers, AppConfigUtil.lTypes and
 * NAZARASDK.Analytics.enabledAnalytics. Those holders are process-wide, so each test saves and
 * applies its own config, and some tests check what an earlier config left behind.
 */
package in.co.cc.nsdk.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import in.co.cc.nsdk.NAZARASDK;
import in.co.cc.nsdk.modules.house_ads.HouseAdsManager;
import in.co.cc.nsdk.modules.inapp_message.InAppMessageManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppConfigUtilTest {

    /**
     * Carries all twelve top-level sections of SDKAppConfig, so one apply touches each feature;
     * the empty objects give Incentive and Offerwall entries with no fields.
     */
    private static final String FULL_CONFIG = """
            {"spot_check": {"enable": true, "disable_spot_version": "0.9"},
             "house_ads": {"enable": true},
             "force_update": {"enable": true, "play_store_version": "2.0"},
             "inAppMessageData": {"enable": true, "title": "Hello", "message": "Welcome", "session_count": "3"},
             "rate_us": {"enable": true, "first_launch_session": 2},
             "ad": {"incentive": [{}]},
             "analytics": [{"name": "firebase", "enable": true, "key": "fb-key", "nsdk_events": true}],
             "leaderboard": [{"name": "weekly", "id": "lb-1", "title": "Weekly"}],
             "offerwalls": [{}],
             "subscription": {"enable_new": true},
             "exit_ads": [{"enable": true, "key": "k1", "packages": "a.b", "retry": 2}],
             "crosspromotions": [{"enable": true, "game_id": "g1"}]}
            """;

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        NAZARASDK.init(context);
    }

    private void saveAndApply(String config) {
        AppConfigUtil.saveAppConfig(context, config);
        AppConfigUtil.reflectFromAppConfig(context, 0);
    }

    /**
     * Joins the id of each enabled analytics type with spaces; for the configs here, that id
     * equals the config entry's key.
     */
    private String analyticsIds() {
        StringBuilder ids = new StringBuilder();
        NAZARASDK.Analytics.enabledAnalytics.forEach(type -> ids.append(type.id).append(' '));
        return ids.toString().trim();
    }

    @Test
    public void savedConfigIsAppliedToEveryFeature() {
        saveAndApply(FULL_CONFIG);
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        InAppMessageManager.getInstance().init(activity);

        assertTrue(HouseAdsManager.getInstance().getEnable());
        assertEquals("Hello", InAppMessageManager.getInstance().getTitle());
        assertEquals("Welcome", InAppMessageManager.getInstance().getMessage());
        assertEquals("lb-1", AppConfigUtil.lTypes.get(0).id);
        assertEquals("fb-key", analyticsIds());

        // Neither a save with a null context nor a save of an empty string may change what is
        // applied, so house_ads stays enabled.
        AppConfigUtil.saveAppConfig(null, "{\"house_ads\": {\"enable\": false}}");
        AppConfigUtil.saveAppConfig(context, "");
        AppConfigUtil.reflectFromAppConfig(context, 0);
        assertTrue(HouseAdsManager.getInstance().getEnable());
    }

    @Test
    public void updateReplacesOnlyTheSectionsItCarries() {
        // The update carries only house_ads, so the analytics saved before it must still be
        // applied afterwards.
        saveAndApply("{\"house_ads\": {\"enable\": true}, \"analytics\": [{\"enable\": true, \"key\": \"fb-key\"}]}");
        AppConfigUtil.updateAppConfig(context, "{\"house_ads\": {\"enable\": false}}");
        AppConfigUtil.reflectFromAppConfig(context, 0);

        assertFalse(HouseAdsManager.getInstance().getEnable());
        assertEquals("fb-key", analyticsIds());
    }

    @Test
    public void analyticsOfEachConfigReplaceTheEarlierOnes() {
        // Trace: the second config lists new (enabled) and off (disabled); old must be gone and
        // off left out, leaving just new.
        saveAndApply("{\"analytics\": [{\"enable\": true, \"key\": \"old\"}]}");
        saveAndApply("{\"analytics\": [{\"enable\": true, \"key\": \"new\"}, {\"enable\": false, \"key\": \"off\"}]}");
        assertEquals("new", analyticsIds());
    }

    @Test
    public void missingLeaderboardOrBrokenConfigLeavesEarlierState() {
        // The second config has no leaderboard key, yet lTypes must still hold lb-1 from the
        // first.
        saveAndApply("{\"leaderboard\": [{\"id\": \"lb-1\"}]}");
        saveAndApply("{\"analytics\": [{\"enable\": true, \"key\": \"fb-key\"}]}");
        assertEquals("lb-1", AppConfigUtil.lTypes.get(0).id);

        // Broken JSON must leave the previous config's analytics in place.
        saveAndApply("{\"analytics\": [not json");
        assertEquals("fb-key", analyticsIds());
    }
}
