package app.inject;

import java.util.Set;

/**
 * One registered component: the types it provides and the dependencies it needs.
 */
public class Component<T> {
    public final Set<Class<? super T>> provides;
    public final Set<Dependency> dependencies;
    /** True: the sole provider of its types. False: one contribution to a set of providers. */
    public final boolean value;

    public Component(Set<Class<? super T>> provides, Set<Dependency> dependencies, boolean value) {
        this.provides = provides;
        this.dependencies = dependencies;
        this.value = value;
    }

    public boolean isValue() {
        return value;
    }
}
