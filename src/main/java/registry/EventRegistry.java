/*
 * Declares one call for registering an ExecutorListener with a registry.
 */
package registry;

import dispatch.ExecutorListener;

public interface EventRegistry {
    void register(ExecutorListener listener);
}
