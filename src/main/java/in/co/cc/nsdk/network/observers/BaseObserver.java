package in.co.cc.nsdk.network.observers;

/**
 * The observer that a CommonRequest holds.
 */
public interface BaseObserver {
}
