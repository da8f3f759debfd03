/*
 * Checks a list of components before use, rejecting two value components that provide the same
 * type and rejecting dependency cycles. It first indexes one Node per component under a Key of
 * provided type and set flag. It then links each node to the nodes that satisfy its kind 0
 * dependencies. Finally it repeatedly removes nodes that nothing depends on and counts them; if
 * fewer nodes are removed than there are components, it gathers the leftover nodes that still have
 * both dependents and dependencies and throws.
 */
package app.inject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DependencyValidator {

    public static class Node {
        /** Components this component depends on. */
        public final Set<Node> dependencies = new HashSet<>();

        /** Components that depend on this component. */
        public final Set<Node> dependents = new HashSet<>();

        public final Component<?> component;

        public Node(Component<?> component) {
            this.component = component;
        }

        public boolean hasNoDependents() {
            return dependents.isEmpty();
        }
    }

    /**
     * Keys match only when both the type and the set flag match, so a type provided as a set and
     * as a single value is indexed separately.
     */
    public static class Key {
        public final Class<?> type;

        /** Whether several components may provide this type. */
        public final boolean set;

        public Key(Class<?> type, boolean set) {
            this.type = type;
            this.set = set;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Key
                    && ((Key) o).type.equals(type)
                    && ((Key) o).set == set;
        }

        @Override
        public int hashCode() {
            // Mixes both fields with the multiplier 1000003, consistent with equals.
            return (type.hashCode() ^ 1000003) * 1000003 ^ Boolean.valueOf(set).hashCode();
        }
    }

    public static void validate(List<Component<?>> components) {
        Map<Key, Set<Node>> nodesByType = new HashMap<>(components.size());

        for (Component<?> component : components) {
            Node node = new Node(component);

            for (Class<?> type : component.provides) {
                // Non-value components are indexed as set contributions, so several of them may
                // share one type.
                Key key = new Key(type, !component.isValue());

                if (!nodesByType.containsKey(key)) {
                    nodesByType.put(key, new HashSet<Node>());
                }

                Set<Node> nodes = nodesByType.get(key);

                // Only a single-value key rejects a second provider. For example, two value
                // components both providing Foo throw here, while two non-value components
                // providing Foo are both added.
                if (!nodes.isEmpty() && !key.set) {
                    throw new IllegalArgumentException(
                            String.format("Multiple components provide %s.", type));
                }

                nodes.add(node);
            }
        }

        for (Set<Node> nodes : nodesByType.values()) {
            for (Node node : nodes) {
                for (Dependency dependency : node.component.dependencies) {
                    // Only kind 0 dependencies create edges; other kinds are skipped.
                    if (dependency.kind != 0) {
                        continue;
                    }

                    Set<Node> dependencyNodes =
                            nodesByType.get(new Key(dependency.type, dependency.isSet()));

                    // A dependency that no component provides is not an error here; it simply adds
                    // no edge.
                    if (dependencyNodes == null) {
                        continue;
                    }

                    // A set dependency links to every contributor of that type, so each
                    // contributor becomes a prerequisite.
                    for (Node dependencyNode : dependencyNodes) {
                        node.dependencies.add(dependencyNode);
                        dependencyNode.dependents.add(node);
                    }
                }
            }
        }

        // A component that provides several types sits in several sets but is a single Node, so
        // this HashSet keeps it once.
        Set<Node> allNodes = new HashSet<>();
        int total = 0;

        for (Set<Node> nodes : nodesByType.values()) {
            allNodes.addAll(nodes);
        }

        Set<Node> rootNodes = new HashSet<>();

        // Roots are nodes that nothing depends on; they are removed first.
        for (Node node : allNodes) {
            if (node.hasNoDependents()) {
                rootNodes.add(node);
            }
        }

        while (!rootNodes.isEmpty()) {
            Node root = rootNodes.iterator().next();
            rootNodes.remove(root);
            // Counts removed nodes; in an acyclic graph every node is eventually removed.
            total++;

            // For each of the nodes this component depends on...
            for (Node dependency : root.dependencies) {
                // Remove the edge from dependency to this root.
                dependency.dependents.remove(root);

                // If dependency now has no dependents, add it to the root nodes.
                if (dependency.hasNoDependents()) {
                    rootNodes.add(dependency);
                }
            }
        }

        // Example: if A depends on B and B depends on A, neither ever loses its last dependent. No
        // node is ever a root, total stays 0 against a size of 2, and both A and B are reported.
        if (total != components.size()) {
            List<Component<?>> cycle = new ArrayList<>();

            for (Node node : allNodes) {
                // Cyclical components will have incoming edges
                if (!node.hasNoDependents() && !node.dependencies.isEmpty()) {
                    cycle.add(node.component);
                }
            }

            throw new DependencyCycleException(cycle);
        }
    }
}
