/*
 * Builds a piecewise cubic Hermite curve through knots x with vector values y, adjusting tangents
 * to limit overshoot, and evaluates the curve or its slope at any position. The constructor
 * derives segment slopes, turns them into knot tangents, then zeroes or rescales tangents per
 * segment. The getters find a segment by linear scan, map the position to a fraction t and call
 * interpolate or derivative.
 */
package unnamed;

import java.lang.reflect.Array;

public class MonotoneSpline extends SplineInterpolator {
    public double[] mX;
    public double[][] mY;
    public double[][] mTangent;

    /**
     * Requires at least two strictly increasing knots and every y row as long as y[0]. A repeated
     * knot makes h zero; a single knot fails at slope[n - 2].
     */
    public MonotoneSpline(double[] x, double[][] y) {
        int n = x.length;
        int dim = y[0].length;
        int n1 = n - 1;
        double[][] slope = (double[][]) Array.newInstance(double.class, new int[]{n1, dim});
        double[][] tangent = (double[][]) Array.newInstance(double.class, new int[]{n, dim});
        for (int k = 0; k < dim; k++) {
            for (int i = 0; i < n1; i++) {
                double h = x[i + 1] - x[i];
                slope[i][k] = (y[i + 1][k] - y[i][k]) / h;
                if (i == 0) {
                    tangent[i][k] = slope[i][k];
                } else {
                    // Interior tangents average the two adjacent slopes, and the ends copy their
                    // one slope. For x = {0, 1, 2} and y = {0, 1, 1}: slopes 1 and 0, tangents 1,
                    // 0.5 and 0.
                    tangent[i][k] = (slope[i - 1][k] + slope[i][k]) * 0.5d;
                }
            }
            tangent[n1][k] = slope[n - 2][k];
        }
        for (int i2 = 0; i2 < n1; i2++) {
            for (int k2 = 0; k2 < dim; k2++) {
                // A flat segment forces both end tangents to zero, so the example's middle 0.5
                // becomes 0. A later segment can overwrite a tangent set by the previous one.
                if (slope[i2][k2] == 0.0d) {
                    tangent[i2][k2] = 0.0d;
                    tangent[i2 + 1][k2] = 0.0d;
                } else {
                    double a = tangent[i2][k2] / slope[i2][k2];
                    int n2 = i2 + 1;
                    double b = tangent[n2][k2] / slope[i2][k2];
                    double h2 = Math.hypot(a, b);
                    // Both tangents are scaled by 3 / h2, keeping their ratio. For a = 12 and b =
                    // 0, t = 0.25 gives tangents of three times the slope and 0.
                    if (h2 > 9.0d) {
                        double t = 3.0d / h2;
                        tangent[i2][k2] = a * t * slope[i2][k2];
                        tangent[n2][k2] = t * b * slope[i2][k2];
                    }
                }
            }
        }
        // The arrays are stored as given, so later changes by the caller alter the curve.
        this.mX = x;
        this.mY = y;
        this.mTangent = tangent;
    }

    @Override
    public double getValue(double v, int component) {
        double[] x = this.mX;
        int n = x.length;
        // Positions at or beyond either end return the end row. A NaN position fails every
        // comparison and reaches the final return of 0.
        if (v <= x[0]) {
            return this.mY[0][component];
        }
        int n1 = n - 1;
        if (v >= x[n1]) {
            return this.mY[n1][component];
        }
        int i = 0;
        while (i < n - 1) {
            double[] knots = this.mX;
            if (v == knots[i]) {
                return this.mY[i][component];
            }
            int ii = i + 1;
            if (v < knots[ii]) {
                double h = knots[ii] - knots[i];
                // With knots 1 and 2 and v = 1.5, h = 1 and t = 0.5.
                double t = (v - knots[i]) / h;
                double[][] y = this.mY;
                return interpolate(h, t, y[i][component], y[ii][component], this.mTangent[i][component], this.mTangent[ii][component]);
            }
            i = ii;
        }
        return 0.0d;
    }

    @Override
    public void getValues(double v, double[] values) {
        double[] x = this.mX;
        int n = x.length;
        int dim = this.mY[0].length;
        if (v <= x[0]) {
            for (int i = 0; i < dim; i++) {
                values[i] = this.mY[0][i];
            }
        } else if (v >= x[n - 1]) {
            for (int i2 = 0; i2 < dim; i2++) {
                values[i2] = this.mY[n - 1][i2];
            }
        } else {
            int i3 = 0;
            while (i3 < n - 1) {
                // This copy does not return. The next check still matches this segment with t = 0,
                // where interpolate yields the same y1.
                if (v == this.mX[i3]) {
                    for (int j = 0; j < dim; j++) {
                        values[j] = this.mY[i3][j];
                    }
                }
                double[] knots = this.mX;
                int ii = i3 + 1;
                if (v < knots[ii]) {
                    double h = knots[ii] - knots[i3];
                    double t = (v - knots[i3]) / h;
                    int j2 = 0;
                    while (j2 < dim) {
                        double[][] y = this.mY;
                        values[j2] = interpolate(h, t, y[i3][j2], y[ii][j2], this.mTangent[i3][j2], this.mTangent[ii][j2]);
                        j2++;
                    }
                    return;
                }
                i3 = ii;
            }
        }
    }

    @Override
    public void getValuesFloat(double v, float[] values) {
        double[] x = this.mX;
        int n = x.length;
        int dim = this.mY[0].length;
        if (v <= x[0]) {
            for (int i = 0; i < dim; i++) {
                values[i] = (float) this.mY[0][i];
            }
        } else if (v >= x[n - 1]) {
            for (int i2 = 0; i2 < dim; i2++) {
                values[i2] = (float) this.mY[n - 1][i2];
            }
        } else {
            int i3 = 0;
            while (i3 < n - 1) {
                if (v == this.mX[i3]) {
                    for (int j = 0; j < dim; j++) {
                        values[j] = (float) this.mY[i3][j];
                    }
                }
                double[] knots = this.mX;
                int ii = i3 + 1;
                if (v < knots[ii]) {
                    double h = knots[ii] - knots[i3];
                    double t = (v - knots[i3]) / h;
                    int j2 = 0;
                    while (j2 < dim) {
                        double[][] y = this.mY;
                        values[j2] = (float) interpolate(h, t, y[i3][j2], y[ii][j2], this.mTangent[i3][j2], this.mTangent[ii][j2]);
                        j2++;
                    }
                    return;
                }
                i3 = ii;
            }
        }
    }

    @Override
    public double getSlope(double v, int component) {
        double[] x = this.mX;
        int n = x.length;
        // Out-of-range positions are clamped first, so they get the end segment's slope at the
        // boundary rather than an end value.
        if (v < x[0]) {
            v = x[0];
        } else {
            int n1 = n - 1;
            if (v >= x[n1]) {
                v = x[n1];
            }
        }
        int i = 0;
        while (i < n - 1) {
            double[] knots = this.mX;
            int ii = i + 1;
            // Using <= sends a position exactly on an interior knot to the segment ending there.
            // Dividing by h converts slope per unit t into slope per unit x.
            if (v <= knots[ii]) {
                double h = knots[ii] - knots[i];
                double t = (v - knots[i]) / h;
                double[][] y = this.mY;
                return derivative(h, t, y[i][component], y[ii][component], this.mTangent[i][component], this.mTangent[ii][component]) / h;
            }
            i = ii;
        }
        return 0.0d;
    }

    @Override
    public void getSlopes(double t, double[] v) {
        double[] x = this.mX;
        int n = x.length;
        int dim = this.mY[0].length;
        if (t <= x[0]) {
            t = x[0];
        } else {
            int n1 = n - 1;
            if (t >= x[n1]) {
                t = x[n1];
            }
        }
        int i = 0;
        while (i < n - 1) {
            double[] knots = this.mX;
            int ii = i + 1;
            if (t <= knots[ii]) {
                double h = knots[ii] - knots[i];
                double t2 = (t - knots[i]) / h;
                for (int j = 0; j < dim; j++) {
                    double[][] y = this.mY;
                    v[j] = derivative(h, t2, y[i][j], y[ii][j], this.mTangent[i][j], this.mTangent[ii][j]) / h;
                }
                return;
            }
            i = ii;
        }
    }

    @Override
    public double[] getKnots() {
        return this.mX;
    }

    /**
     * Returns dp/dt of the same cubic as interpolate. At t = 0 it gives h * tangent1, so after
     * dividing by h the slope equals tangent1.
     */
    public static double derivative(double h, double t, double y1, double y2, double tangent1, double tangent2) {
        double t2 = t * t;
        double t6 = t * 6.0d;
        double h3 = 3.0d * h;
        return h * tangent1 + (h3 * tangent1 * t2 + (h3 * tangent2 * t2 + (6.0d * t2 * y1 + (t6 * y2 + -6.0d * t2 * y2) - t6 * y1))
                - 2.0d * h * tangent2 * t - 4.0d * h * tangent1 * t);
    }

    /**
     * Evaluates the Hermite cubic with tangents scaled by h. At t = 0 only y1 survives, and at t =
     * 1 the terms sum to y2, so adjacent segments meet at the knots.
     */
    public static double interpolate(double h, double t, double y1, double y2, double tangent1, double tangent2) {
        double t2 = t * t;
        double t3 = t2 * t;
        double t2x3 = 3.0d * t2;
        double hTangent2 = h * tangent2;
        double hTangent1 = h * tangent1;
        return hTangent1 * t + (t3 * hTangent1 + (hTangent2 * t3 + (t3 * 2.0d * y1 + (t2x3 * y2 + -2.0d * t3 * y2) - t2x3 * y1 + y1)) - hTangent2 * t2
                - 2.0d * h * tangent1 * t2);
    }
}
