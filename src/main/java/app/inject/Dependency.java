package app.inject;

/**
 * A component's need for one type. Only kind 0 is a direct dependency.
 */
public class Dependency {
    public final Class<?> type;
    public final int kind;
    public final boolean set;

    public Dependency(Class<?> type, int kind, boolean set) {
        this.type = type;
        this.kind = kind;
        this.set = set;
    }

    /** Whether the dependency is on every provider of the type. */
    public boolean isSet() {
        return set;
    }
}
