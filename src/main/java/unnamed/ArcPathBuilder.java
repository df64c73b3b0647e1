/*
 * Records arc and line segments in order and later replays them onto an android Path, tracking the
 * pen position after each segment is added. applyTo asks each segment to draw itself. Each segment
 * maps the path built so far back through the inverse of the given matrix, appends its piece in
 * untransformed coordinates, then maps the whole path forward again. As a result every piece ends
 * up under the same matrix.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * A builder that constructs a path composed of multiple segments of arcs/lines.
 */
public class ArcPathBuilder {

    public float startX = 0;
    public float startY = 0;
    public float currentX = 0;
    public float currentY = 0;
    public final List<Segment> segments = new ArrayList<Segment>();

    public ArcPathBuilder() {
        segments.clear();
    }

    public void addArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle) {
        ArcSegment segment = new ArcSegment(left, top, right, bottom);
        segment.startAngle = startAngle;
        segment.sweepAngle = sweepAngle;
        segments.add(segment);
        final float endAngle = startAngle + sweepAngle;
        // The end point lies on the oval bounded by the rect at angle start plus sweep, in
        // degrees. For example, left 0, top 0, right 100, bottom 50, start 0 and sweep 90 give
        // currentX = 50*cos 90° + 50 = 50 and currentY = 25*sin 90° + 25 = 50.
        currentX = (right - left) / 2f * (float) Math.cos(Math.toRadians(endAngle)) + (left + right) * 0.5f;
        currentY = (bottom - top) / 2f * (float) Math.sin(Math.toRadians(endAngle)) + (top + bottom) * 0.5f;
    }

    public void addLineTo(float pointX, float pointY) {
        LineSegment segment = new LineSegment();
        segment.x = pointX;
        segment.y = pointY;
        segments.add(segment);

        currentX = pointX;
        currentY = pointY;
    }

    public void applyTo(Matrix matrix, Path path) {
        for (int i = 0, isize = segments.size(); i < isize; i++) {
            Segment segment = segments.get(i);
            segment.apply(matrix, path);
        }
    }

    public static abstract class Segment {

        public final Matrix transform = new Matrix();

        public abstract void apply(Matrix parentTransform, Path parentPath);
    }

    public static class LineSegment extends Segment {

        public float x, y;

        @Override
        public void apply(Matrix parentTransform, Path parentPath) {
            // The segment's own matrix is reused as scratch storage for the inverse, so its
            // contents are replaced each time apply runs.
            Matrix inverse = this.transform;
            parentTransform.invert(inverse);
            parentPath.transform(inverse);
            parentPath.lineTo(x, y);
            parentPath.transform(parentTransform);
        }
    }

    public static class ArcSegment extends Segment {
        /**
         * One static rect is shared by every arc segment and refilled just before each arcTo call.
         */
        public static final RectF tmpRect = new RectF();
        public float startAngle, sweepAngle;
        public float left, top, right, bottom;

        public ArcSegment(float left, float top, float right, float bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        @Override
        public void apply(Matrix parentTransform, Path parentPath) {
            Matrix inverse = this.transform;
            parentTransform.invert(inverse);
            parentPath.transform(inverse);
            tmpRect.set(left, top, right, bottom);
            // forceMoveTo is false, so arcTo joins the arc to the current point with a straight
            // line rather than starting a new contour.
            parentPath.arcTo(tmpRect, startAngle, sweepAngle, false);
            parentPath.transform(parentTransform);
        }
    }
}
