/*
 * Callback interface that maps a string to a resolved object.
 */
package unnamed;

public interface ValueResolver {

   Object resolve(String value);
}
