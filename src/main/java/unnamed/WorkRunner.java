/*
 * Runs a Work item and returns whatever its perform() produces.
 */
package unnamed;

public interface WorkRunner {
    <T> T execute(Work<T> work);

    interface Work<T> {
        T perform();
    }
}
