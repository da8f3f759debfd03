/*
 * On the first get, collects the results of a group of providers into one set; later calls serve
 * that set read-only. Building is guarded by double-checked locking on values, and the pending
 * providers are released once collected.
 */
package app.inject;

import provider.Provider;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class SetProvider<T> implements Provider {
    public volatile Set<T> values;
    public volatile Set<Provider<T>> pending;

    public SetProvider(final Collection<Provider<T>> providers) {
        this.values = null;
        this.pending = Collections.newSetFromMap(new ConcurrentHashMap<Provider<T>, Boolean>());
        this.pending.addAll(providers);
    }

    @Override
    public Object get() {
        if (this.values == null) {
            synchronized (this) {
                if (this.values == null) {
                    Set<T> collected = Collections.newSetFromMap(new ConcurrentHashMap<T, Boolean>());
                    synchronized (this) {
                        for (Provider<T> provider : this.pending) {
                            // Providers that return equal values collapse into one element. A null
                            // result throws, since a ConcurrentHashMap-backed set rejects null.
                            collected.add(provider.get());
                        }
                        this.pending = null;
                    }
                    // Published only once filled, so no other thread sees a partial set.
                    this.values = collected;
                }
            }
        }
        // Each call wraps the stored set in a new unmodifiable view, so callers cannot change it.
        return Collections.unmodifiableSet(this.values);
    }
}
