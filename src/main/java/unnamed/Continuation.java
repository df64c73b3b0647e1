/*
 * A continuation step that turns a finished Task3 into a new result and may throw.
 */
package unnamed;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult a(Task3<TResult> task) throws Exception;
}
