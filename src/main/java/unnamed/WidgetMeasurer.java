/*
 * Measures constraint widgets through a callback and sizes a constraint container. measure fills
 * the single reused MeasureRequest from a widget, may switch a ratio-constrained side to FIXED,
 * and hands the request to the callback. It then passes the measured size and baseline to the
 * widget and reports whether more solving is needed. setMaxSizeAndLayout writes the maximum size
 * into the layout, never below its minimums, and then calls V on the container.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

public class WidgetMeasurer {
    public final ArrayList<ConstraintWidget> widgets = new ArrayList<>();
    /**
     * One request object is shared by every measure call, so its results must be read before the
     * next call and calls must not overlap.
     */
    public WidgetMeasurer.MeasureRequest measureState = new WidgetMeasurer.MeasureRequest();
    public ConstraintContainer container;

    public WidgetMeasurer(ConstraintContainer container) {
        this.container = container;
    }

    public final boolean measure(WidgetMeasurer.MeasurerCallback callback, ConstraintWidget widget, boolean useCurrentDimensions) {
        ConstraintWidget.a fixed = ConstraintWidget.a.FIXED;
        ConstraintWidget.a matchConstraint = ConstraintWidget.a.MATCH_CONSTRAINT;
        this.measureState.horizontalBehavior = widget.r();
        this.measureState.verticalBehavior = widget.v();
        this.measureState.horizontalDimension = widget.w();
        this.measureState.verticalDimension = widget.q();
        WidgetMeasurer.MeasureRequest request = this.measureState;
        // needsSolving is cleared first, so a callback that never sets it makes measure return
        // false.
        request.needsSolving = false;
        request.useCurrentDimensions = useCurrentDimensions;
        boolean horizontalMatch;
        if (request.horizontalBehavior == matchConstraint) {
            horizontalMatch = true;
        } else {
            horizontalMatch = false;
        }

        boolean verticalMatch;
        if (request.verticalBehavior == matchConstraint) {
            verticalMatch = true;
        } else {
            verticalMatch = false;
        }

        boolean horizontalRatio;
        // A side is ratio-constrained only when its behaviour is MATCH_CONSTRAINT and widget.X is
        // positive; for example, horizontal MATCH_CONSTRAINT, X = 1.5 and q[0] = 4 send FIXED to
        // the callback while the widget keeps its own behaviour.
        if (horizontalMatch && widget.X > 0.0F) {
            horizontalRatio = true;
        } else {
            horizontalRatio = false;
        }

        boolean verticalRatio;
        if (verticalMatch && widget.X > 0.0F) {
            verticalRatio = true;
        } else {
            verticalRatio = false;
        }

        // A ratio-constrained side whose match-constraint default is 4 is measured as fixed
        if (horizontalRatio) {
            int[] horizontalDefaults = widget.q;
            if (horizontalDefaults[0] == 4) {
                this.measureState.horizontalBehavior = fixed;
            }
        }

        if (verticalRatio) {
            int[] verticalDefaults = widget.q;
            if (verticalDefaults[1] == 4) {
                this.measureState.verticalBehavior = fixed;
            }
        }

        ((ConstraintLayout.a) callback).b(widget, this.measureState);
        // The callback must be a ConstraintLayout.a or the cast above throws; the measured fields,
        // as it left them, are passed to the widget in this order.
        widget.S(this.measureState.measuredWidth);
        widget.N(this.measureState.measuredHeight);
        widget.D = this.measureState.measuredHasBaseline;
        widget.K(this.measureState.measuredBaseline);
        // useCurrentDimensions is reset so that it applies only to this one call.
        this.measureState.useCurrentDimensions = false;
        return this.measureState.needsSolving;
    }

    public final void setMaxSizeAndLayout(ConstraintContainer layout, int maxWidth, int maxHeight) {
        int minWidth = layout.g0;
        int minHeight = layout.h0;
        layout.Q(0);
        layout.P(0);
        layout.V = maxWidth;
        int currentMinWidth = layout.g0;
        // A maxWidth below the current g0 is raised to it, so 100 with g0 at 120 sets V to 120;
        // height is handled the same way with h0.
        if (maxWidth < currentMinWidth) {
            layout.V = currentMinWidth;
        }

        layout.W = maxHeight;
        int currentMinHeight = layout.h0;
        if (maxHeight < currentMinHeight) {
            layout.W = currentMinHeight;
        }

        // The g0 and h0 values saved before the Q(0) and P(0) calls are passed back once V and W
        // are set.
        layout.Q(minWidth);
        layout.P(minHeight);
        this.container.V();
    }

    public interface MeasurerCallback {
    }

    public static class MeasureRequest {
        public ConstraintWidget.a horizontalBehavior;
        public ConstraintWidget.a verticalBehavior;
        public int horizontalDimension;
        public int verticalDimension;
        public int measuredWidth;
        public int measuredHeight;
        public boolean measuredHasBaseline;
        public int measuredBaseline;
        public boolean needsSolving;
        public boolean useCurrentDimensions;
    }
}
