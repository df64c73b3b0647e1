/*
 * Implements a by recording the second throwable as suppressed on the first.
 */
package unnamed;

public final class SuppressedErrorHandler extends d60 {

    @Override
    public final void a(Throwable augmenter, Throwable suppressible) {
        augmenter.addSuppressed(suppressible);
    }
}
