/*
 * Supplies two shared instances, ZERO and ONE, usable wherever a Deferred.Handler or Listener is
 * needed; handle takes no action on the provider.
 */
package app.inject;

import common.Listener;

import provider.Deferred;
import provider.Provider;

public final class ComponentMode implements Deferred.Handler, Listener {
    public static final ComponentMode ZERO = new ComponentMode(0);
    public static final ComponentMode ONE = new ComponentMode(1);

    public ComponentMode(int mode) {}

    @Override
    public void handle(final Provider provider) {
    }
}
