/*
 * Holds one task plus the sets of nodes it depends on and nodes depending on it; hasNoDependents
 * checks the latter set.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class DependencyNode {
    public final s51<?> task;
    public final Set<DependencyNode> dependencies = new HashSet<>();
    public final Set<DependencyNode> dependents = new HashSet<>();

    public DependencyNode(s51<?> task) {
        this.task = task;
    }

    public boolean hasNoDependents() {
        return dependents.isEmpty();
    }
}
