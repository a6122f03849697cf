package in.co.cc.nsdk.analytics;

/**
 * One analytics provider that the app config switches on.
 */
public class AnalyticsType {
    public String name;
    public boolean enable;
    public String id;
    public String TDdbName;
    public String TDtableName;
    public boolean nsdk_events;
    public boolean game_events;
}
