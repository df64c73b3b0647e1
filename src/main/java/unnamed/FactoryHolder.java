package unnamed;

public final class FactoryHolder implements Transformer2 {
    public static final Transformer2 FACTORY = new FactoryHolder();

    @Override // unnamed.Transformer2
    public final Object apply(ServiceLocator locator) {
        // The locator must be a ServiceContainer, or the cast throws ClassCastException.
        return new CustomFirebaseAuth(((ServiceContainer) locator).get(AppLookup.class));
    }
}
