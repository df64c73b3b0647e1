/*
 * Abstract curve sampler. Subclasses return values and slopes at a parameter t, either for one
 * component n or for all components at once, and report their knot times. create picks the
 * subclass from a type code, and ConstantSpline covers the single-point case by returning one
 * fixed row for every t.
 */
package unnamed;

public abstract class SplineInterpolator {

    public static SplineInterpolator create(int type, double[] t, double[][] y) {
        // A single knot always gives a ConstantSpline, whatever type was asked for. For example,
        // create(0, {0.5}, {{1, 2}}) returns a constant (1, 2) with knot 0.5.
        if (t.length == 1) {
            type = 2;
        }
        switch (type) {

            case 0:
                return new MonotoneSpline(t, y);
            case 2:
                return new ConstantSpline(t[0], y[0]);
            default:
                return new primaryCells(t, y);
        }

    }


    public abstract double getValue(double t, int n);


    public abstract void getValues(double t, double[] v);


    public abstract void getValuesFloat(double t, float[] v);



    public abstract double getSlope(double t, int n);


    public abstract void getSlopes(double T, double[] dv);


    public abstract double[] getKnots();

    public static class ConstantSpline extends SplineInterpolator {
        public double value;
        public double[] coefficients;

        public ConstantSpline(double t, double[] y) {
            this.value = t;
            this.coefficients = y;
        }

        @Override
        public double getValue(double t, int n) {
            return this.coefficients[n];
        }

        @Override
        public void getValues(double t, double[] v) {
            // Ignores t and copies the whole stored row, so v must be at least as long as that row
            // or ArrayIndexOutOfBoundsException is thrown.
            System.arraycopy(this.coefficients, 0, v, 0, this.coefficients.length);
        }

        @Override
        public void getValuesFloat(double t, float[] v) {
            for (int i = 0; i < this.coefficients.length; i++) {
                v[i] = (float) this.coefficients[i];
            }
        }

        @Override
        public double getSlope(double t, int n) {
            return 0.0d;
        }

        @Override
        public void getSlopes(double T, double[] dv) {
            for (int i = 0; i < this.coefficients.length; i++) {
                dv[i] = 0.0d;
            }
        }

        @Override
        public double[] getKnots() {
            return new double[]{this.value};
        }
    }
}
