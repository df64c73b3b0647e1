/*
 * Listener interface with one method taking a Task, so it can be written as a lambda.
 */
package unnamed;

public interface ResultListener2<TResult> {
    public void onComplete(Task<TResult> task);
}
