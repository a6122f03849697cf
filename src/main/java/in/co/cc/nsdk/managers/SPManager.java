package in.co.cc.nsdk.managers;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import in.co.cc.nsdk.model.appconfig.SDKAppConfig;
import in.co.cc.nsdk.utils.NLog;

import java.util.Map;

/**
 * Keeps the app config in the app's SharedPreferences.
 */
public class SPManager {

    private static final String PREFS_NAME = "nsdk_prefs";
    private static final String KEY_APP_CONFIG = "app_config";

    private static SPManager sInstance;
    private final SharedPreferences mPreferences;

    private SPManager(Context context) {
        mPreferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static SPManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new SPManager(context);
        }
        return sInstance;
    }

    public void saveAppConfig(String payLoad) {
        mPreferences.edit().putString(KEY_APP_CONFIG, payLoad).apply();
    }

    /**
     * Each top-level section of the payload replaces the stored one; sections it does not carry
     * stay. With nothing stored, the payload is stored as it is.
     */
    public void updateAppConfig(String payLoad) {
        String stored = mPreferences.getString(KEY_APP_CONFIG, null);
        if (stored == null) {
            saveAppConfig(payLoad);
            return;
        }
        try {
            JsonObject config = JsonParser.parseString(stored).getAsJsonObject();
            for (Map.Entry<String, JsonElement> section : JsonParser.parseString(payLoad).getAsJsonObject().entrySet()) {
                config.add(section.getKey(), section.getValue());
            }
            saveAppConfig(config.toString());
        } catch (JsonParseException | IllegalStateException e) {
            NLog.e("Unable to update app config with " + payLoad);
        }
    }

    /**
     * The stored config, or null when nothing is stored or the stored text does not parse.
     */
    public SDKAppConfig getAppConfig() {
        String stored = mPreferences.getString(KEY_APP_CONFIG, null);
        try {
            return new Gson().fromJson(stored, SDKAppConfig.class);
        } catch (JsonParseException e) {
            NLog.e("Unable to parse json " + stored);
            return null;
        }
    }
}
