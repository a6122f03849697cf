package in.co.cc.nsdk.model.appconfig;

import java.util.List;

/**
 * The config's ad section.
 */
public class Ad {
    public List<Incentive> incentive;
}
