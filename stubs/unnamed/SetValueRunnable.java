package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stand-in for the Realtime Database's internal set-value runnable (not the real Firebase SDK):
 * writes a value into the in-memory tree, then completes the write's task.
 */
public final class SetValueRunnable implements Runnable {
    private final DatabaseReference ref;
    private final DataNode value;
    private final TaskCompletionSource<Void> source;

    public SetValueRunnable(DatabaseReference ref, DataNode value, TaskCompletionSource<Void> source) {
        this.ref = ref;
        this.value = value;
        this.source = source;
    }

    public void run() {
        ref.repo.write(ref.path, value.getValue());
        source.setResult(null);
    }
}
