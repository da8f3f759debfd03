/*
 * Shared, stateless listener for ad SDK initialization, and it ignores the status it receives.
 */
package app.ads2;

import adinit.InitListener;
import adinit.InitStatus;

public final class SplashListener implements InitListener {
    public static final SplashListener INSTANCE = new SplashListener();

    // Nothing to do once initialization completes.
    @Override
    public final void onInitialized(InitStatus status) {
    }

}
