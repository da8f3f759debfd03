/*
 * Shared Provider whose get always returns null; DelegateProvider compares against INSTANCE to
 * detect an unset delegate.
 */
package app.inject;

import provider.Provider;

public final class NullProvider implements Provider {
    public static final NullProvider INSTANCE;

    @Override
    public final Object get() {
        return null;
    }

    static {
        INSTANCE = new NullProvider();
    }
}
