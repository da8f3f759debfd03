package app.ads2;

import adinit.InitListener;
import adinit.InitStatus;

public final class HomeListener implements InitListener {
    /**
     * Holds no state, so one shared instance serves every init call.
     */
    public static final HomeListener INSTANCE = new HomeListener();

    // Nothing to do once initialization completes.
    @Override
    public final void onInitialized(InitStatus status) {
    }

}
