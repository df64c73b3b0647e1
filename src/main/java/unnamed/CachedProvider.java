/*
 * Singleton supplier of a Component. At construction, a SupplierOfInstance over a new
 * ProviderFactory is wrapped once with ParcelUtils2.doubleCheck, and every get call goes through
 * that wrapper.
 */
package unnamed;

public final class CachedProvider implements Supplier {
    public static CachedProvider INSTANCE = new CachedProvider();

    public final Supplier<Component> delegate;

    public CachedProvider() {

        ProviderFactory providerFactory = new ProviderFactory();
        SupplierOfInstance instance = new SupplierOfInstance(providerFactory);
        this.delegate = ParcelUtils2.doubleCheck(instance);
    }

    @Override // unnamed.Supplier
    public final Object get() {
        return (Component) this.delegate.get();
    }
}
