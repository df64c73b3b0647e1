/*
 * Provider singleton whose get always returns the shared ProvidedValue instance, and rejects a
 * null value with a message about the @Provides contract.
 */
package unnamed;

public final class ConstantProvider implements Provider {

  public static final ConstantProvider INSTANCE = new ConstantProvider();

  @Override
  public Object get() {
    ProvidedValue value = ProvidedValue.INSTANCE;
    ViewUtils.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
    return value;
  }
}
