package in.co.cc.nsdk.exitads;

/**
 * An exit ad that AppConfigUtil.exitAdType lists.
 */
public class ExitAdType {
}
