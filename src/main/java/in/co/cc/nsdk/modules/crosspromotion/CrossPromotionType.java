package in.co.cc.nsdk.modules.crosspromotion;

/**
 * A cross promotion that AppConfigUtil.crossPromotionTypes lists.
 */
public class CrossPromotionType {
}
