package unnamed;

/**
 * Produces a value from a {@link ServiceLocator}.
 *
 * @param <T> the return type
 */
public interface Transformer2<T>{
   /**
    * @param locator the locator
    * @return the value
    */
   T apply(ServiceLocator locator);
}
