/*
 * Reports a dependency cycle: keeps the involved components in cycle and lists them in the message
 * through Arrays.toString.
 */
package app.inject;

import internal.BaseException;

import java.util.Arrays;
import java.util.List;

public class DependencyCycleException extends BaseException {
    public final List<Component<?>> cycle;

    public DependencyCycleException(List<Component<?>> cycle) {
        super("Dependency cycle detected: " + Arrays.toString(cycle.toArray()), 1);
        this.cycle = cycle;
    }
}
