/*
 * Draws one edge of a shape from x 0 to stepWidth, dipping a rounded cradle around the middle when
 * edgeLength is nonzero. animateStep emits line and arc commands into an ArcPathBuilder.
 * interpolatedStep scales the corner rounding and the vertical offset, and the cradle centre sits
 * at half the width plus horizontalOffset.
 */
package unnamed;

public class CradleEdgeTreatment extends StepAnimator {
    public float cradleVerticalOffset;
    public float cutoutRadius;
    /**
     * Radius of the small corner arcs where the edge meets the cradle, before scaling by
     * interpolatedStep.
     */
    public float edgeOffsetFactor;
    /**
     * The constructor never sets this, so it stays 0 and the edge stays straight until a caller
     * assigns it.
     */
    public float edgeLength;
    public float horizontalOffset;

    public CradleEdgeTreatment(float cutoutRadius, float edgeOffsetFactor, float cradleVerticalOffset) {
        this.cutoutRadius = cutoutRadius;
        this.edgeOffsetFactor = edgeOffsetFactor;
        this.cradleVerticalOffset = cradleVerticalOffset;
        // Zero passes despite the message; only negative values throw.
        if (this.cradleVerticalOffset < 0.0F) {
            String message = "cradleVerticalOffset must be positive.";
            throw new IllegalArgumentException(message);
        } else {
            this.horizontalOffset = 0.0F;
        }
    }

    @Override
    public void animateStep(float stepWidth, float interpolatedStep, ArcPathBuilder result) {
        if (this.edgeLength == 0.0F) {
            result.addLineTo(stepWidth, 0.0F);
        } else {
            // Example: cutoutRadius 10 and edgeLength 4 give cradleRadius (20 + 4) / 2 = 12.
            float cradleRadius = (this.cutoutRadius * 2.0F + this.edgeLength) / 2.0F;
            float edgeOffset = (float) edgeOffsetFactor * interpolatedStep;
            float rawCradleVerticalOffset = (float) cradleVerticalOffset * interpolatedStep;
            float cradleCenterX = stepWidth / 2.0F + this.horizontalOffset;
            float cradleVerticalPosition = StringUtils.a(1.0F, interpolatedStep, cradleRadius, rawCradleVerticalOffset);
            float cradleVerticalOffsetRatio = cradleVerticalPosition / cradleRadius;
            // A position at or past the cradle radius leaves no dip to draw, so the edge falls
            // back to a straight line.
            if (cradleVerticalOffsetRatio >= 1.0F) {
                result.addLineTo(stepWidth, 0.0F);
            } else {
                float verticalOffsetMeasure = cradleRadius + edgeOffset;
                float verticalOffsetFromEdge = cradleVerticalPosition + edgeOffset;
                // Pythagoras on the circle of radius cradleRadius + edgeOffset. Example: radius
                // 12, edgeOffset 2, position 6 gives sqrt(14² - 8²) = sqrt(132) ≈ 11.49, the
                // half-width between the two corner centres.
                float distanceFromVerticalCenter = (float) Math.sqrt(verticalOffsetMeasure * verticalOffsetMeasure - verticalOffsetFromEdge * verticalOffsetFromEdge);
                float leftIntersectX = cradleCenterX - distanceFromVerticalCenter;
                float rightIntersectX = cradleCenterX + distanceFromVerticalCenter;
                // With the example numbers, atan(11.49 / 8) ≈ 55.1°, so edgeAngle ≈ 34.9°.
                float cradleAngle = (float) Math.toDegrees(Math.atan(distanceFromVerticalCenter / verticalOffsetFromEdge));
                float edgeAngle = 90.0F - cradleAngle;
                result.addLineTo(leftIntersectX - edgeOffset, 0.0F);
                // The three arcs must stay in this order, left corner, cradle, right corner, so
                // each starts where the previous one ended.
                result.addArc(leftIntersectX - edgeOffset, 0.0F, leftIntersectX + edgeOffset, 2.0F * edgeOffset, 270.0F, cradleAngle);
                // The cradle circle's box is centred at (cradleCenterX, -cradleVerticalPosition).
                // In the example it starts at 145.1° with a sweep of -110.2°, negative whenever
                // edgeAngle is below 90.
                result.addArc(cradleCenterX - cradleRadius, -cradleRadius - cradleVerticalPosition, cradleCenterX + cradleRadius, cradleRadius - cradleVerticalPosition, 180.0F - edgeAngle, 2.0F * edgeAngle - 180.0F);
                // Mirrors the left corner arc and ends at 270°, leaving the path back on the edge
                // line for the final segment.
                result.addArc(rightIntersectX - edgeOffset, 0.0F, rightIntersectX + edgeOffset, 2.0F * edgeOffset, 270.0F - cradleAngle, cradleAngle);
                result.addLineTo(stepWidth, 0.0F);
            }
        }
    }
}
