/*
 * Base class for a widget's run, which resolves positions and a size through a graph of anchor
 * nodes. It holds start and end nodes plus targetNode for the size, and it links nodes with
 * connect and connectWithTarget, while subclasses supply the resolve, apply and canResolve steps.
 * resolveCenter sizes a match-constraint widget between two target anchors and then offsets it by
 * the widget's bias.
 */
package unnamed;

public abstract class ConstraintWidgetRun implements v6 {
    public x6 endAnchor;
    public AnchorType anchorType;
    public d7 helper;
    public j6 widget;
    public x6 startAnchor;

    public j6.a dimensionBehaviour;
    public int matchConstraintType;

    public enum AnchorType {
        NONE,
        START,
        END,
        CENTER
    }

    /**
     * resolveCenter compares this node with the gap between anchors, so it carries the run's size.
     * Once its j flag is set, getResolvedValue reports its g, and otherwise 0.
     */
    public y6 targetNode = new y6(this);
    public int resolvedOffset = 0;
    public boolean dimensionFixed = false;

    public ConstraintWidgetRun(j6 widget) {
        this.startAnchor = new x6(this);
        this.endAnchor = new x6(this);
        this.anchorType = AnchorType.NONE;
        this.widget = widget;
    }

    public abstract void resolveDependencies();

    /**
     * Links both ways: a1 lists a2 in l and keeps the offset in f, while a2 lists a1 in k.
     */
    public final void connect(x6 a1, x6 a2, int offset) {
        a1.l.add(a2);
        a1.f = offset;
        a2.k.add(a1);
    }

    /**
     * Like connect, except that a1 also depends on this run's targetNode, and the offset goes to h
     * with target kept in i. Both a2 and target list a1 in k.
     */
    public final void connectWithTarget(x6 a1, x6 a2, int offset, y6 target) {
        a1.l.add(a2);
        a1.l.add(this.targetNode);
        a1.h = offset;
        a1.i = target;
        a2.k.add(a1);
        target.k.add(a1);
    }

    public abstract void applyToWidget();

    public abstract boolean canResolve();

    public abstract void applyConstraints();

    @Override
    public void a(v6 dependency) {

    }

    /**
     * Raises value to at least r (u when the orientation is not 0) and caps it at s (or v) only
     * when that cap is positive. For example, r=10 and s=50 turn 80 into 50 and 5 into 10, while
     * s=0 leaves 80 unchanged.
     */
    public final int clampDimension(int value, int orientation) {
        if (orientation == 0) {
            int maxDimension = this.widget.s;
            int max = Math.max(this.widget.r, value);
            if (maxDimension > 0) {
                max = Math.min(maxDimension, max);
            }
            if (max != value) {
                return max;
            }
            return value;
        }
        int maxDimension = this.widget.v;
        int max = Math.max(this.widget.u, value);
        if (maxDimension > 0) {
            max = Math.min(maxDimension, max);
        }
        if (max != value) {
            return max;
        }
        return value;
    }

    /**
     * Maps the connected anchor's type ordinal to a node on the target widget. Ordinals 1 and 3
     * give the start and end of its d run, 2 and 4 those of its e run, and 5 gives e.k. No target,
     * or any other ordinal, gives null.
     */
    public final x6 getTargetAnchor(i6 anchor) {
        i6 target = anchor.f;
        if (target == null) {
            return null;
        }
        j6 targetWidget = target.d;
        switch (anchor.f.e.ordinal()) {
            case 1:
                return targetWidget.d.startAnchor;
            case 2:
                return targetWidget.e.startAnchor;
            case 3:
                return targetWidget.d.endAnchor;
            case 4:
                return targetWidget.e.endAnchor;
            case 5:
                return targetWidget.e.k;
            default:
                return null;
        }
    }

    /**
     * This variant picks the d or e run by orientation, maps ordinals 1 and 2 to start and 3 and 4
     * to end, and returns null otherwise.
     */
    public final x6 getTargetAnchor(i6 anchor, int orientation) {
        i6 target = anchor.f;
        if (target == null) {
            return null;
        }
        j6 targetWidget = target.d;
        ConstraintWidgetRun targetRun = orientation == 0 ? targetWidget.d : targetWidget.e;
        switch (anchor.f.e.ordinal()) {
            case 1:
            case 2:
                return targetRun.startAnchor;
            case 3:
            case 4:
                return targetRun.endAnchor;
            default:
                return null;
        }
    }

    public long getResolvedValue() {
        if (this.targetNode.j) {
            return this.targetNode.g;
        }
        return 0;
    }

    public void resolveCenter(i6 startAnchor, i6 endAnchor, int orientation) {
        x6 beginAnchor = getTargetAnchor(startAnchor);
        x6 end = getTargetAnchor(endAnchor);
        if (beginAnchor.j && end.j) {
            int startPosition = beginAnchor.g + startAnchor.e();
            int endPosition = end.g - endAnchor.e();
            int distance = endPosition - startPosition;
            if (!this.targetNode.j && this.dimensionBehaviour == j6.a.MATCH_CONSTRAINT) {
                switch (this.matchConstraintType) {
                    case 0:
                        this.targetNode.c(clampDimension(distance, orientation));
                        break;
                    case 1:
                        this.targetNode.c(Math.min(clampDimension(this.targetNode.m, orientation), distance));
                        break;
                    case 2:
                        j6 parent = this.widget.U;
                        if (parent != null) {
                            x6 parentAnchor = orientation == 0 ? parent.d.targetNode : parent.e.targetNode;
                            if (parentAnchor.j) {
                                // Percentage of the parent's resolved size, rounded half up: 0.25
                                // of 400 gives 100.5, which truncates to 100.
                                int percentSize = (int) ((orientation == 0 ? this.widget.t : this.widget.w) * ((float) parentAnchor.g) + 0.5f);
                                this.targetNode.c(clampDimension(percentSize, orientation));
                                break;
                            }
                        }
                        break;
                    case 3:
                        // Ratio sizing is skipped when both runs are match-constraint type 3, and
                        // otherwise waits until the other run's size is set.
                        if (this.widget.d.dimensionBehaviour != j6.a.MATCH_CONSTRAINT || this.widget.d.matchConstraintType != 3 || this.widget.e.dimensionBehaviour != j6.a.MATCH_CONSTRAINT || this.widget.e.matchConstraintType != 3) {
                            j6 constraintWidget = this.widget;
                            ConstraintWidgetRun otherRun = orientation == 0 ? constraintWidget.e : constraintWidget.d;
                            if (otherRun.targetNode.j) {
                                // Size follows the other dimension through the dimension ratio
                                float ratio = this.widget.X;
                                // Ratio 2 with an other size of 100 gives 50 at orientation 1 and
                                // 200 at orientation 0.
                                int ratioSize = orientation == 1 ? (int) (otherRun.targetNode.g / ratio + 0.5f) : (int) (ratio * otherRun.targetNode.g + 0.5f);
                                this.targetNode.c(ratioSize);
                                break;
                            }
                        }
                        break;
                }
            }
            if (this.targetNode.j) {
                if (this.targetNode.g != distance) {
                    float bias = orientation == 0 ? this.widget.i0 : this.widget.j0;
                    if (beginAnchor == end) {
                        startPosition = beginAnchor.g;
                        endPosition = end.g;
                        bias = 0.5f;
                    }
                    // Leftover space times bias sets the start. With start 0, end 300, size 100
                    // and bias 0.5, the start is 0.5 + 200 × 0.5 = 100.5, which truncates to 100,
                    // and the end is 200. When both anchors share a target node, the e() offsets
                    // are dropped and bias is forced to 0.5.
                    int centeredStart = (int) ((((float) startPosition) + 0.5f) + (((float) ((endPosition - startPosition) - this.targetNode.g)) * bias));
                    this.startAnchor.c(centeredStart);
                    this.endAnchor.c(this.startAnchor.g + this.targetNode.g);
                    return;
                }
                this.startAnchor.c(startPosition);
                this.endAnchor.c(endPosition);
            }
        }
    }
}
