package in.co.cc.nsdk.model.appconfig;

/**
 * One incentive ad of the config. No field of it is read yet.
 */
public class Incentive {
}
