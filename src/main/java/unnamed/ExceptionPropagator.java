/*
 * A converter that never returns a value normally: it passes the given Throwable to
 * ErrorUtils.raise.
 */
package unnamed;

public final class ExceptionPropagator implements ErrorUtils.Converter {
    public static final ExceptionPropagator INSTANCE = new ExceptionPropagator();

    @Override
    public Object convert(Object value) {
        Throwable t = (Throwable) value;
        ErrorUtils.raise(t);
        throw null;
    }
}
