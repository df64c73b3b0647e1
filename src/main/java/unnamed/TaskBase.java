/*
 * Abstract base that holds a feature array and an autoResolve flag. Builder collects
 * executeCallback, the features and autoResolve. Its build checks that executeCallback is set,
 * then returns a qy made from the builder and those two values.
 */
package unnamed;

public abstract class TaskBase<A extends ex.b, ResultT> {
    public final ww[] features;
    public final boolean autoResolve;

    public TaskBase(ww[] features, boolean autoResolve, py marker) {
        this.features = features;
        this.autoResolve = autoResolve;
    }

    public static <A extends ex.b, ResultT> Builder<A, ResultT> builder() {
        return new Builder<>(null);
    }

    public static class Builder<A extends ex.b, ResultT> {
        public vx<A, zv0<ResultT>> executeCallback;

        public ww[] features;

        /**
         * Stays true unless the caller sets it to false before calling build.
         */
        public boolean autoResolve = true; /* default */

        public Builder(py marker) {
        }

        public TaskBase<A, ResultT> build() {
            // executeCallback must be set before build; this check runs before the qy is created.
            wg.i(this.executeCallback != null, "execute parameter required");
            return new qy(this, features, autoResolve);
        }
    }
}
