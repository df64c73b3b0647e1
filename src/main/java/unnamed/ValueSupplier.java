/*
 * A single-method interface returning a value of type T on each call.
 */
package unnamed;

public interface ValueSupplier<T> {
    T get();
}
