/*
 * Contract for a listener that receives a Task and can also be cancelled.
 */
package unnamed;

public interface CancellableResultListener<TResult> {
    public void onComplete(Task<TResult> task);

    public void cancel();
}
