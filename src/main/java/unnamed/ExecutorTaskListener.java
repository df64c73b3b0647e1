/*
 * Hands a completed task to a ResultDispatcher3 that runs on the given executor, unless cancel()
 * has already cleared the listener. The listener field is read and cleared only while holding
 * lock.
 */
package unnamed;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

public final class ExecutorTaskListener<TResult> implements CancellableResultListener<TResult> {
    public final Executor executor;
    @GuardedBy("mLock")
    public vv0 listener;
    public final Object lock = new Object();

    public ExecutorTaskListener(Executor executor, vv0 listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(final yv0<TResult> task) {
        // Dispatch happens only when both t() and r() return false for the task.
        if (!task.t() && !task.r()) {
            synchronized (this.lock) {
                if (this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new ResultDispatcher3(this, task));
        }
    }

    @Override
    public final void cancel() {
        synchronized (this.lock) {
            // After this, later onComplete calls return before anything is submitted to the
            // executor.
            this.listener = null;
        }
    }
}
