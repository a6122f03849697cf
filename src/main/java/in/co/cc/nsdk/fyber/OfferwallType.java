package in.co.cc.nsdk.fyber;

/**
 * An offerwall that AppConfigUtil.offerwallType lists.
 */
public class OfferwallType {
}
