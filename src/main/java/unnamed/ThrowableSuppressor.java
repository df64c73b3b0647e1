/*
 * Suppression strategy that records th2 as suppressed by th through Throwable.addSuppressed.
 */
package unnamed;

public final class ThrowableSuppressor extends SuppressionStrategy{
@Override
public final void addSuppressed(Throwable th, Throwable th2) {
    th.addSuppressed(th2);
}
}
