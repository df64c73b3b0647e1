package unnamed;

/**
 * ReleaseGuard's release() only checks the released flag and never sets it, so whoever releases
 * must set it.
 */
public abstract class Releasable {

    public Releasable(ReleaseSignal incomes) {

    }

    /**
     * Release this item.
     */
    public abstract void release();

    /**
     * Throws once the released flag has been set.
     */
    public static class ReleaseGuard extends Releasable {
        public volatile boolean released;

        public ReleaseGuard() {
            super(null);
        }

        @Override
        public void release() {
            // A second release after the flag is set throws instead of passing silently.
            if (released) throw new IllegalStateException("Already released");
        }
    }
}
