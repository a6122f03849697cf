package in.co.cc.nsdk.modules.spot_check;

import in.co.cc.nsdk.NAZARASDK;
import in.co.cc.nsdk.utils.NLog;

import java.util.Arrays;

/**
 * Process-wide holder for the spot-check config, which AppConfigUtil sets from the app config.
 */
public class SpotCheckManager {

    private static SpotCheckManager sInstance;
    private boolean enable;
    private String disable_spot_version;
    private String device_ids;
    private int pos_x;
    private int pos_y;
    private int width;
    private int height;
    private String bg_color;
    private String text_color;
    private int text_size;
    private int lines;
    private boolean spotCheckEnabled;

    public static SpotCheckManager getInstance() {
        if (sInstance == null) {
            sInstance = new SpotCheckManager();
        }
        return sInstance;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setParam(boolean enable, String disable_spot_version, String device_ids, int pos_x, int pos_y, int width, int height, String bg_color, String text_color, int text_size, int lines) {
        this.enable = enable;
        this.disable_spot_version = disable_spot_version;
        this.device_ids = device_ids;
        this.pos_x = pos_x;
        this.pos_y = pos_y;
        this.width = width;
        this.height = height;
        this.bg_color = bg_color;
        this.text_color = text_color;
        this.text_size = text_size;
        this.lines = lines;
    }

    /**
     * Spot check is on when it is enabled and the app version is not in disable_spot_version, or
     * when this device's id is in device_ids. Both lists are ';'-separated.
     */
    public void init() {
        spotCheckEnabled = (enable && !isListed(disable_spot_version, NAZARASDK.Util.getAppVersion()))
                || isListed(device_ids, NAZARASDK.Util.getUserId());
        NLog.e("SpotCheck enabled " + spotCheckEnabled);
    }

    private boolean isListed(String list, String value) {
        return list != null && Arrays.asList(list.split(";")).contains(value);
    }
}
