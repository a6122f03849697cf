/*
 * Keeps one lazily created instance holding a single flag, false until enable(boolean) sets it;
 * FPMModel carries the matching config value.
 */
package in.co.cc.nsdk.modules.firebase.fpm;

/**
 * Process-wide holder for the Firebase performance switch.
 */
public class FPMManager {

    private static FPMManager sInstance;
    private boolean enable;

    public static FPMManager getInstance() {
        if (sInstance == null) {
            sInstance = new FPMManager();
        }
        return sInstance;
    }

    public void enable(boolean enable) {
        this.enable = enable;
    }
}
