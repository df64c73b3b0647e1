/*
 * A Transformer that ignores the given ServiceLocator and always returns the value fixed at
 * construction, which may be null.
 */
package unnamed;

public final class ConstantValueProvider implements Transformer {
    public final Object value;

    public ConstantValueProvider(Object value) {
        this.value = value;
    }
    @Override
    public Object apply(ServiceLocator container) {
        return this.value;
    }
}
