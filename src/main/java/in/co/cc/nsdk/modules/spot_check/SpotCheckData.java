/*
 * Gson fills this from the spot_check key; disable_spot_version and device_ids match the
 * ';'-separated lists SpotCheckManager.init checks.
 */
package in.co.cc.nsdk.modules.spot_check;

/**
 * The config's spot-check section.
 */
public class SpotCheckData {
    public boolean enable;
    public String disable_spot_version;
    public String device_ids;
    public int pos_x;
    public int pos_y;
    public int width;
    public int height;
    public String bg_color;
    public String text_color;
    public int text_size;
    public int lines;
}
