/*
 * Walks a graph of x6 anchors to find the smallest and largest running value reachable from a
 * start anchor. Each call adds a dependent anchor's f while recursing through the k list. At the
 * owning g7's i anchor (minimum) or h anchor (maximum) it also crosses to the other anchor using
 * j(). The two methods mirror each other and read no solver fields.
 */
package unnamed;

import java.util.ArrayList;

public class ConstraintSolver {
    /**
     * Static, so it counts constructions across every instance.
     */
    public static int instanceCount;
    public ArrayList<g7> nodes = new ArrayList<>();
    public g7 root = null;

    public ConstraintSolver(g7 widgetRun, int index) {
        instanceCount++;
        root = widgetRun;
    }
    /**
     * Returns the lower of the incoming value and every value reached by recursion. Example: with
     * value 100 and one dependent whose f is 10, that dependent is explored with 110, so the
     * result is at most 100.
     */
    public final long computeMinimum(x6 nodeAnchor, long nodeContribution) {
        g7 node = nodeAnchor.d;
        // An anchor owned by a b7 stops the walk and returns the value unchanged.
        if (node instanceof b7) {
            return nodeContribution;
        }
        long min = nodeContribution;
        int size = nodeAnchor.k.size();
        for (int j = 0; j < size; j++) {
            v6 dependent = nodeAnchor.k.get(j);
            if (dependent instanceof x6) {
                x6 dependentAnchor = (x6) dependent;
                // Dependents owned by the same g7 are skipped here; the crossing step below
                // handles that node.
                if (dependentAnchor.d != node) {
                    min = Math.min(min, computeMinimum(dependentAnchor,
                            dependentAnchor.f + nodeContribution));
                }
            }
        }
        // From node.i the walk steps back across the node: with value 100 and j() of 40, end is
        // 60, node.h is explored with 60, and 60 minus node.h.f also competes for the minimum.
        if (nodeAnchor == node.i) {
            long end = nodeContribution - node.j();
            min = Math.min(min, computeMinimum(node.h, end));
            min = Math.min(min, end - node.h.f);
        }
        return min;
    }
    /**
     * Mirror of computeMinimum that keeps maxima and steps forward from node.h: with value 100 and
     * j() of 40, node.i is explored with 140, and 140 minus node.i.f also competes.
     */
    public final long computeMaximum(x6 nodeAnchor, long nodeContribution) {
        g7 node = nodeAnchor.d;
        if (node instanceof b7) {
            return nodeContribution;
        }
        long max = nodeContribution;
        int size = nodeAnchor.k.size();
        for (int j = 0; j < size; j++) {
            v6 dependent = nodeAnchor.k.get(j);
            if (dependent instanceof x6) {
                x6 dependentAnchor = (x6) dependent;
                if (dependentAnchor.d != node) {
                    max = Math.max(max, computeMaximum(dependentAnchor,
                            dependentAnchor.f + nodeContribution));
                }
            }
        }
        if (nodeAnchor == node.h) {
            long end = nodeContribution + node.j();
            max = Math.max(max, computeMaximum(node.i, end));
            max = Math.max(max, end - node.i.f);
        }
        return max;
    }
}
