package unnamed;

/**
 * Returns the same constant value for every request.
 */
public final class ConstantResultProvider implements Transformer2 {

    public final Object value;

    /**
     * @param value the value returned from {@link #apply}.
     */
    public ConstantResultProvider(Object value) {
        this.value = value;
    }

    @Override
    public Object apply(ServiceLocator locator) {
        // The locator is ignored; every call returns the same instance.
        return value;
    }
}
