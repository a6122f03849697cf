package in.co.cc.nsdk.modules.firebase.fpm;

/**
 * The Firebase performance section of a config.
 */
public class FPMModel {
    public boolean enable;
}
