/*
 * Holds a single TaskHolder, created together with this holder.
 */
package unnamed;

public class SharedStateHolder {

    public final TaskHolder taskHolder = new TaskHolder();
}
