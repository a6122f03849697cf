package in.co.cc.nsdk.leaderboard;

/**
 * A leaderboard that AppConfigUtil.lTypes lists.
 */
public class LeaderboardType {
    public String name;
    public String id;
    public String title;
}
