package in.co.cc.nsdk.model.appconfig;

/**
 * One leaderboard of the config.
 */
public class Leaderboard {
    public String name;
    public String id;
    public String title;
}
