/*
 * Extends ConstraintSolver2 with padding, measured-size fields and a measurer borrowed from the
 * parent container. layoutChildren only flags each non-null child widget as inside a virtual
 * layout. applyWidgetConstraints fills the shared measureRequest, runs the measurer on one widget,
 * then copies width, height, the baseline flag and the baseline distance back onto that widget.
 */
package unnamed;

public class ConstraintSolver3 extends ConstraintSolver2 {

    public int paddingTop = 0;

    public int paddingBottom = 0;

    public int paddingLeft = 0;

    public int paddingRight = 0;

    public int paddingStart = 0;

    public int paddingEnd = 0;

    public boolean needsCallFromSolver = false;

    public int measuredWidth = 0;

    public int measuredHeight = 0;

    public WidgetMeasurer.MeasureRequest measureRequest = new WidgetMeasurer.MeasureRequest();

    public WidgetMeasurer.MeasurerCallback measurer = null;

    public void markChildrenDirty() {
        // Only the first mWidgetsCount slots of mWidgets are visited, and null slots are skipped.
        for (int i = 0; i < mWidgetsCount; i++) {
            ConstraintWidget widget = mWidgets[i];
            if (widget != null) {
                widget.mInVirtuaLayout = true;
            }
        }
    }

    /*
     Measures the given widget through the parent's measurer and applies the result to it.
     */
    public void applyWidgetConstraints(ConstraintWidget cw,
                                       ConstraintWidget.DimensionBehaviour horizontalBehavior,
                                       int horizontalDimension,
                                       ConstraintWidget.DimensionBehaviour verticalBehavior,
                                       int verticalDimension) {
        // Find the measurer
        while (measurer == null) {
            // The parent's measurer is stored in this field, so the lookup happens only while the
            // field is still null; with no parent the loop ends at once.
            ConstraintWidget parent = mParent;
            if (parent == null) {
                break;
            }
            measurer = ((ConstraintContainer) parent).measurer;
        }

        // One MeasureRequest object is reused across calls, so its inputs are overwritten each
        // time and its results must be read right after measure returns.
        measureRequest.horizontalBehavior = horizontalBehavior;
        measureRequest.verticalBehavior = verticalBehavior;
        measureRequest.horizontalDimension = horizontalDimension;
        measureRequest.verticalDimension = verticalDimension;
        measurer.measure(cw, measureRequest);
        cw.setWidth(measureRequest.measuredWidth);
        cw.setHeight(measureRequest.measuredHeight);
        cw.hasBaseline = measureRequest.measuredHasBaseline;
        cw.setBaselineDistance(measureRequest.measuredBaseline);
    }

    @Override
    public void layoutChildren(ConstraintContainer container) {
        markChildrenDirty();
    }

    public void onSizeChanged(int width, int height, int normalX, int normalY) {

    }
}
