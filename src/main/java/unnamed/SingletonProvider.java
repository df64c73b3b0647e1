/*
 * Shared supplier whose get returns the TimestampedSource from a memoized supplier that wraps one
 * DefaultTimestampedSource made at construction. The static INSTANCE is a shared ready-made copy.
 */
package unnamed;

public final class SingletonProvider implements Supplier {
    public static SingletonProvider INSTANCE = new SingletonProvider();
    public final Supplier<TimestampedSource> provider;

    public SingletonProvider() {
        this.provider = ParcelUtils2.memoize(new SupplierOfInstance<>(new DefaultTimestampedSource()));
    }

    @Override
    public final Object get() {
        TimestampedSource timeDecoratedComponent = this.provider.get();
        return timeDecoratedComponent;
    }

}
