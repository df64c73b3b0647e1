/*
 * For each axis on which the widget's behaviour is MATCH_PARENT and the container's is not
 * WRAP_CONTENT, creates a solver variable with system.l for the widget's two opposite anchors and
 * passes each to system.e with an offset computed from the anchor values and the container size.
 * It then stores the start offset and the span on the widget, raising the span to the widget's
 * minimum field. The vertical pass can also handle a third anchor. hasFlag is a plain bitmask
 * test.
 */
package unnamed;

public class ConstraintSolver2 {
    public static boolean[] resolvedFlags = new boolean[3];

    public static void applyConstraints(ConstraintContainer container, LinearSystem system, ConstraintWidget widget) {
        boolean hasBaseline = false;
        ConstraintWidget.DimensionBehaviour[] parentBehaviours = container.T;
        ConstraintWidget.DimensionBehaviour[] widgetBehaviours = widget.T;
        ConstraintWidget.DimensionBehaviour matchParent = ConstraintWidget.DimensionBehaviour.MATCH_PARENT;
        ConstraintWidget.DimensionBehaviour wrapContent = ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
        // Both markers start at -1 and become 2 only for an axis handled below, so -1 afterwards
        // means that axis was not resolved here.
        widget.m = -1;
        widget.n = -1;
        if (parentBehaviours[0] != wrapContent && widgetBehaviours[0] == matchParent) {
            int left = widget.I.g;
            // Example: container.w() returns 300, I.g is 10 and K.g is 20, so left is 10, right is
            // 280 and V is 270. If g0 were 300, V would become 300 while the values passed to
            // system.e stay 10 and 280.
            int right = container.w() - widget.K.g;
            ConstraintAnchor leftAnchor = widget.I;
            ConstraintAnchor rightAnchor = widget.K;
            leftAnchor.i = system.l(leftAnchor);
            rightAnchor.i = system.l(rightAnchor);
            system.e(widget.I.i, left);
            system.e(widget.K.i, right);
            widget.m = 2;
            widget.Z = left;
            int width = right - left;
            widget.V = width;
            int minWidth = widget.g0;
            if (width < minWidth) {
                widget.V = minWidth;
            }
        }
        if (parentBehaviours[1] != wrapContent && widgetBehaviours[1] == matchParent) {
            int top = widget.J.g;
            int bottom = container.q() - widget.L.g;
            ConstraintAnchor topAnchor = widget.J;
            ConstraintAnchor bottomAnchor = widget.L;
            topAnchor.i = system.l(topAnchor);
            bottomAnchor.i = system.l(bottomAnchor);
            system.e(widget.J.i, top);
            system.e(widget.L.i, bottom);
            // M gets a variable when f0 is positive or m0 is 8, and its value is top plus f0. For
            // example, top 5 and f0 12 give 17.
            if (widget.f0 > 0 || widget.m0 == 8) {
                hasBaseline = true;
            }
            if (hasBaseline) {
                ConstraintAnchor baselineAnchor = widget.M;
                baselineAnchor.i = system.l(baselineAnchor);
                system.e(widget.M.i, top + widget.f0);
            }
            widget.n = 2;
            widget.a0 = top;
            int height = bottom - top;
            widget.W = height;
            int minHeight = widget.h0;
            // As on the horizontal axis, only W is raised to h0; the values passed to system.e are
            // left as they are.
            if (height < minHeight) {
                widget.W = minHeight;
            }
        }
    }

    public static final boolean hasFlag(int n, int n2) {
        // True only when every bit of n2 is set in n. Example: n 6 with n2 4 is true, n 6 with n2
        // 5 is false, and an n2 of 0 is always true.
        if ((n & n2) == n2) {
            return true;
        }
        return false;
    }
}
