package deferred;

/**
 * A value that may become available later.
 */
public interface DeferredValue {

    interface ReadyCallback {
        void onFutureReady(ValueProvider provider);
    }
}
