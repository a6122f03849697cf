package in.co.cc.nsdk.model.appconfig;

/**
 * One offerwall of the config. No field of it is read yet.
 */
public class Offerwall {
}
