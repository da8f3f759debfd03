/*
 * Wraps a factory provider so that its value is computed at most once, using double-checked
 * locking on volatile fields.
 */
package app.inject;

import provider.Provider;

public class LazyProvider<T> implements Provider<T> {
    /**
     * A unique sentinel that marks the not-yet-computed state; it cannot equal any factory result,
     * including null.
     */
    public static final Object UNINITIALIZED;
    public volatile Provider<T> factory;
    public volatile Object value;

    public LazyProvider(final Provider<T> factory) {
        this.value = LazyProvider.UNINITIALIZED;
        this.factory = factory;
    }

    @Override
    public T get() {
        Object value = this.value;
        if (value == LazyProvider.UNINITIALIZED) {
            synchronized (this) {
                value = this.value;
                if (value == LazyProvider.UNINITIALIZED) {
                    this.value = (value = this.factory.get());
                    // The factory is released after its single use so it can be garbage collected.
                    this.factory = null;
                }
            }
        }
        return (T) value;
    }

    static {
        UNINITIALIZED = new Object();
    }
}
