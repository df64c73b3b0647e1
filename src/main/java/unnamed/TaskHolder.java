package unnamed;

public final class TaskHolder {

    /**
     * Its task completes only when this source is set.
     */
    public final TaskCompletionSource<Void> completionSource = new TaskCompletionSource<>();
}
