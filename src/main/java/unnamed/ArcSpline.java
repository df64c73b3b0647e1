package unnamed;

import java.util.Arrays;

/**
 * Implements an Arc Spline
 */
public class ArcSpline extends SplineInterpolator {
    public final double[] knots;
    public Segment[] segments;

    /**
     * Builds time.length - 1 segments. waveStructure and setPoints need at least that many and
     * time.length entries respectively. setPoints[i] holds {x, y} at time[i].
     */
    public ArcSpline(int[] waveStructure, double[] time, double[][] setPoints) {
        knots = time;
        segments = new Segment[time.length - 1];
        // With DOWN as the starting direction, a leading mode 3 gives UP.
        int direction = Segment.DOWN;
        int start = Segment.DOWN;
        for (int i = 0; i < segments.length; i++) {
            // Mode 0 gives a line, 1 a DOWN arc and 2 an UP arc. Mode 3 flips the previous arc
            // direction. Any other value keeps the previous segment's start mode.
            switch (waveStructure[i]) {
                case 0:
                    start = Segment.LINEAR;
                    break;
                case 3:
                    // alternate the arc direction
                    direction = direction == Segment.DOWN ? Segment.UP : Segment.DOWN;
                    start = direction;
                    break;
                case 2:
                    start = Segment.UP;
                    direction = Segment.UP;
                    break;
                case 1:
                    start = Segment.DOWN;
                    direction = Segment.DOWN;
                    break;
            }
            segments[i] = new Segment(start, time[i], time[i + 1], setPoints[i][0], setPoints[i][1], setPoints[i + 1][0], setPoints[i + 1][1]);
        }
    }

    /**
     * Get value at time
     *
     * @param time  position along the path
     * @param value which dimension
     */
    @Override
    public double getValue(double time, int value) {
        // Clamping keeps time inside the whole span, so the loop finds a segment. Only a NaN time
        // falls through to the NaN result.
        if (time < segments[0].start) {//clamp before start
            time = segments[0].start;
        } else if (time > segments[segments.length - 1].end) {
            time = segments[segments.length - 1].end;
        }
        // The first segment whose end is at or after time wins, so a shared knot belongs to the
        // earlier segment.
        for (int i = 0; i < segments.length; i++) {
            if (time <= segments[i].end) {
                if (segments[i].linear) {
                    if (value == 0) {
                        return segments[i].interpolateX(time);
                    } else {
                        return segments[i].interpolateY(time);
                    }
                } else {
                    // updateAngles stores sin and cos in the segment, so pointX/pointY must be
                    // read right after it.
                    segments[i].updateAngles(time);
                    if (value == 0) {
                        return segments[i].pointX();
                    } else {
                        return segments[i].pointY();
                    }
                }
            }
        }
        return Double.NaN;
    }

    /**
     * Get both coordinates at time
     *
     * @param time  position along the path
     * @param value receives the x and y values
     */
    @Override
    public void getValues(double time, double[] value) {
        // A NaN time matches no segment and leaves value unchanged.
        if (time < segments[0].start) {//clamp befor start
            time = segments[0].start;
        }
        if (time > segments[segments.length - 1].end) {
            time = segments[segments.length - 1].end;
        }
        for (int i = 0; i < segments.length; i++) {
            if (time <= segments[i].end) {
                if (segments[i].linear) {
                    value[0] = segments[i].interpolateX(time);
                    value[1] = segments[i].interpolateY(time);
                } else {
                    segments[i].updateAngles(time);
                    value[0] = segments[i].pointX();
                    value[1] = segments[i].pointY();
                }
                break;
            }
        }
    }

    /**
     * Get both coordinates at time as floats
     *
     * @param time  position along the path
     * @param value receives the x and y values
     */
    @Override
    public void getValuesFloat(double time, float[] value) {
        if (time < segments[0].start) {
            time = segments[0].start;
        } else if (time > segments[segments.length - 1].end) {
            time = segments[segments.length - 1].end;
        }
        for (int i = 0; i < segments.length; i++) {
            if (time <= segments[i].end) {
                if (segments[i].linear) {
                    value[0] = (float) segments[i].interpolateX(time);
                    value[1] = (float) segments[i].interpolateY(time);
                } else {
                    segments[i].updateAngles(time);
                    value[0] = (float) segments[i].pointX();
                    value[1] = (float) segments[i].pointY();
                }
                break;
            }
        }
    }

    /**
     * get the slope at a position
     *
     * @param v position along the path
     * @param s which dimension
     */
    @Override
    public double getSlope(double v, int s) {
        if (v < segments[0].start) {
            v = segments[0].start;
        }
        if (v > segments[segments.length - 1].end) {
            v = segments[segments.length - 1].end;
        }
        for (int i = 0; i < segments.length; i++) {
            if (v <= segments[i].end) {
                if (segments[i].linear) {
                    if (s == 0) {
                        // For a linear segment originX/originY hold dx/dt and dy/dt, so the slope
                        // is constant.
                        return segments[i].originX;
                    }
                    return segments[i].originY;
                }
                segments[i].updateAngles(v);
                if (s == 0) {
                    return segments[i].tangentX();
                }
                return segments[i].tangentY();
            }
        }
        return Double.NaN;
    }

    /**
     * get the slope of the line at a given position
     */
    @Override
    public void getSlopes(double v, double[] slope) {
        if (v < segments[0].start) {
            v = segments[0].start;
        } else if (v > segments[segments.length - 1].end) {
            v = segments[segments.length - 1].end;
        }
        for (int i = 0; i < segments.length; i++) {
            if (v <= segments[i].end) {
                if (segments[i].linear) {
                    slope[0] = segments[i].originX;
                    slope[1] = segments[i].originY;
                } else {
                    segments[i].updateAngles(v);
                    slope[0] = segments[i].tangentX();
                    slope[1] = segments[i].tangentY();
                }
                break;
            }
        }
    }

    /**
     * Get the points that make up the curve
     *
     * @return the array of knots.
     */
    @Override
    public double[] getKnots() {
        return knots;
    }

    /**
     * Does the spline for each path segment.
     * The class computes x,y from parameter time
     * It operates by computing an arc length from the origin
     * to the x,y point and returning the x,y coordinate that matches that arc length.
     */
    public static class Segment {
        /**
         * Only arcs use DOWN and UP. LINEAR skips the arc fit.
         */
        public static final int DOWN = 1;
        public static final int UP = 2;
        public static final int LINEAR = 3;
        private static final double EPSILON = 0.001;
        /**
         * Static and shared: every arc constructor overwrites it and reads it only while building
         * its own lookup. Segments must therefore not be constructed concurrently.
         */
        public static double[] arcLengths = new double[91];
        public double startX;
        public double endX;
        public double startY;
        public double endY;
        public double start;
        public double end;
        public double arcLength;
        public double dxScale;
        public double dyScale;
        public double scale;
        public double originX;
        public double originY;
        public double[] lookup;
        public boolean linear = false;
        public boolean reversed;
        public double sinAngle;
        public double cosAngle;

        public double invSpan;

        /**
         * @param type   The arc mode: DOWN, UP or LINEAR (no arc fit)
         * @param start   the start of the segment's time span.
         * @param end     the end of the segment's time span.
         * @param startX  the x coordinate at the start of the segment.
         * @param startY  the y coordinate at the start of the segment.
         * @param endX  the x coordinate at the end of the segment.
         * @param endY  the y coordinate at the end of the segment.
         */
        public Segment(int type, double start, double end, double startX, double startY, double endX, double endY) {
            if (type == DOWN) {
                this.reversed = true;
            } else {
                reversed = false;
            }
            this.start = start;
            this.end = end;
            // Equal start and end give an infinite invSpan.
            invSpan = 1 / (end - start);
            if (LINEAR == type) {
                linear = true;
            }
            double dx = endX - startX;
            double dy = endY - startY;
            // When dx or dy is under 0.001 the quarter ellipse is too flat or thin, so the segment
            // falls back to a straight line.
            if (linear || Math.abs(dx) < EPSILON || Math.abs(dy) < EPSILON) {
                linear = true;
                this.startX = startX;
                this.endX = endX;
                this.startY = startY;
                this.endY = endY;
                arcLength = Math.hypot(dx, dy);
                scale = arcLength * invSpan;
                // Here origin holds velocity. For example, start 0, end 2, x 0 to 4 gives originX
                // 2.
                originX = (endX - startX) / (end - start);
                originY = (endY - startY) / (end - start);
                return;
            }
            lookup = new double[101];
            // The arc is a quarter ellipse about a corner point. Not reversed (UP): corner
            // (startX, endY), so angle 0 gives the start and pi/2 the end. Reversed (DOWN): corner
            // (endX, startY) with mirrored scales.
            this.dxScale = (reversed ? -1 : 1) * dx;
            this.dyScale = dy * (reversed ? 1 : -1);
            originX = reversed ? endX : startX;
            originY = reversed ? startY : endY;
            double lastX = 0.0;
            double lastY = 0.0;
            double arcDistance = 0;

            // Samples the quarter turn at 91 angles, 1 degree apart, and sums the chord lengths.
            // Entry 0 stays 0.
            for (int i = 0; i < arcLengths.length; i++) {
                double angle = Math.toRadians(i * 90.0 / (arcLengths.length - 1));
                double dx2 = Math.sin(angle) * dx;
                double dy2 = Math.cos(angle) * (startY - endY);
                if (i > 0) {
                    arcDistance += Math.hypot(dx2 - lastX, dy2 - lastY);
                    arcLengths[i] = arcDistance;
                }
                lastX = dx2;
                lastY = dy2;
            }
            arcLength = arcDistance;

            // Normalises the lengths to fractions from 0 to 1.
            for (int i = 0; i < arcLengths.length; i++) {
                arcLengths[i] /= arcDistance;
            }

            // lookup maps arc-length fraction (0.00 to 1.00 in steps of 0.01) to angle fraction.
            // Equal time steps then move equal distances along the arc.
            for (int i = 0; i < lookup.length; i++) {
                double arcDistanceFraction = i / (double) (lookup.length - 1);
                int insertionPoint = Arrays.binarySearch(arcLengths, arcDistanceFraction);
                if (insertionPoint >= 0) { // exact insertion point
                    lookup[i] = insertionPoint / (double) (arcLengths.length - 1);
                } else if (insertionPoint == -1) {  // below zero
                    lookup[i] = 0;
                } else { // interpolate
                    // binarySearch returns -(insertion point) - 1, so this is the sample just
                    // below the fraction.
                    int interpolateIndex = -insertionPoint - 2;
                    double before = arcLengths[interpolateIndex];
                    double after = arcLengths[interpolateIndex + 1];
                    double t = interpolateIndex + (arcDistanceFraction - before) / (after - before);
                    // Converts the sample index into a fraction of the quarter turn, 0 to 1.
                    t = t / (arcLengths.length - 1);
                    lookup[i] = t;
                }
            }
            // Arc length per unit time. The tangents are scaled to this constant speed.
            scale = arcLength * invSpan;
        }

        /**
         * The tangent of the position at x,y
         */
        public double tangentX() {
            double x = cosAngle * dxScale;
            double y = -sinAngle * dyScale;
            // Normalises the direction (x, y) so the tangent's length equals scale.
            double scale2 = scale / Math.hypot(x, y);
            return (reversed ? -x : x) * scale2;
        }

        /**
         * The tangent of the position at x,y
         */
        public double tangentY() {
            double x = cosAngle * dxScale;
            double y = -sinAngle * dyScale;
            double scale2 = scale / Math.hypot(x, y);
            return (reversed ? -y : y) * scale2;
        }

        /**
         * Directly get the X value from time using linear interpolation.
         */
        public double interpolateX(double time) {
            double ret = ((time - start) * invSpan);
            return startX + (endX - startX) * ret;
        }

        /**
         * Directly get the Y value from time using linear interpolation.
         */
        public double interpolateY(double time) {
            double ret = ((time - start) * invSpan);
            return startY + (endY - startY) * ret;
        }

        /**
         * The X coordinate at the current angle using the Arc
         */
        public double pointX() {
            return originX + dxScale * sinAngle;
        }

        /**
         * The Y coordinate at the current angle using the Arc
         */
        public double pointY() {
            return originY + dyScale * cosAngle;
        }

        /**
         * Update the sin and cos of the angle so we can compute x and y for the current interpolation value
         */
        public void updateAngles(double time) {
            double angle = 0;
            // Reversed segments measure from end, matching the mirrored corner. v is the time
            // fraction, clamped below to 0 to 1.
            double v = (reversed ? end - time : time - start) * invSpan;
            if (v <= 0) {
                angle = 0;
            } else if (v >= 1) {
                angle = 1;
            } else {
                // For example, v 0.255 gives position 25.5, halfway between lookup[25] and
                // lookup[26]. Because v < 1, pos + 1 is at most 100.
                double position = v * (lookup.length - 1);
                int pos = (int) position; // get the floor
                double lower = lookup[pos];
                double upper = lookup[pos + 1];
                angle = lower + (position - pos) * (upper - lower);
            }
            // Turns the angle fraction into radians, from 0 to pi/2.
            angle *= Math.PI / 2;
            sinAngle = Math.sin(angle);
            cosAngle = Math.cos(angle);
        }
    }
}
