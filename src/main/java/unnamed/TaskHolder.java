/*
 * Holds one final TaskCompletionSource2 of Void, made with the holder.
 */
package unnamed;

public final class TaskHolder {

    public final TaskCompletionSource2<Void> completionSource = new TaskCompletionSource2<>();
}
