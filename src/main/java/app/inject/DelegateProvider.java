/*
 * Stands in for a Provider that may arrive later. While delegate is NullProvider.INSTANCE,
 * handlers given to addListener are chained onto listener through CallbackAdapter; once delegate
 * holds anything else, new handlers are called at once with it. get forwards to the current
 * delegate, so before the real provider arrives it returns null.
 */
package app.inject;

import provider.Deferred;
import provider.Provider;

public class DelegateProvider<T> implements Provider<T>, Deferred<T> {
    public volatile Provider<T> delegate;
    /**
     * Head of the chain of waiting handlers; each addition wraps the old head, so the handlers run
     * in the order they were added.
     */
    public Deferred.Handler<T> listener;

    public DelegateProvider(final Deferred.Handler<T> listener, final Provider<T> delegate) {
        this.listener = listener;
        this.delegate = delegate;
    }

    /**
     * The unlocked volatile read is a fast path. The check is repeated under the lock because the
     * delegate may have been set after the first read.
     */
    public void addListener(final Deferred.Handler<T> handler) {
        final Provider<T> delegate = this.delegate;
        if (delegate != NullProvider.INSTANCE) {
            handler.handle(delegate);
            return;
        }
        Provider<T> ready = null;
        Provider<T> current;
        synchronized (this) {
            current = this.delegate;
            if (current == NullProvider.INSTANCE) {
                this.listener = new CallbackAdapter(this.listener, handler);
            }
            else {
                ready = current;
            }
        }
        if (ready != null) {
            // Called outside the lock, so a slow or reentrant handler does not hold this object's
            // monitor.
            handler.handle(current);
        }
    }

    @Override
    public T get() {
        return this.delegate.get();
    }
}
