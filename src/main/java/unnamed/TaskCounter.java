/*
 * Combines the outcomes of a fixed number of tasks into one TaskImpl. Each callback increments its
 * counter inside synchronized(lock) and then calls checkCompletion. Once all totalTasks have
 * reported, a recorded failure takes precedence over cancellation, and cancellation over success.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

import javax.annotation.concurrent.GuardedBy;

public final class TaskCounter implements TaskCallbacks {
    public final Object lock = new Object();

    @GuardedBy("mLock")
    public int successCount;

    @GuardedBy("mLock")
    public int failureCount;

    @GuardedBy("mLock")
    public int cancelCount;

    /**
     * Fixed at construction; with 0 the combined task never completes, because the first callback
     * already makes the sum 1.
     */
    public final int totalTasks;

    @GuardedBy("mLock")
    public Exception failure;

    @GuardedBy("mLock")
    public boolean cancelled;
    public final TaskImpl<Void> taskSource;

    public TaskCounter(int totalTasks, TaskImpl<Void> taskSource) {
        this.totalTasks = totalTasks;
        this.taskSource = taskSource;
    }

    // Completes the combined task once every underlying task has finished
    @GuardedBy("mLock")
    public final void checkCompletion() {
        // Fires only on the call that makes the sum equal totalTasks. Example: totalTasks 3 with
        // two successes and then one error reaches 3 and fails the task; extra calls go past 3 and
        // never fire again.
        if (this.successCount + this.failureCount + this.cancelCount == this.totalTasks) {
            if (this.failure != null) {
                TaskImpl<Void> taskSource = this.taskSource;
                int failureCount = this.failureCount;
                int totalTasks = this.totalTasks;
                // The 54 is only the builder's starting capacity; longer messages still grow it.
                String message = new StringBuilder(54).append(failureCount).append(" out of ").append(totalTasks)
                        .append(" underlying tasks failed").toString();
                // Only the most recent exception becomes the cause, for example "1 out of 3
                // underlying tasks failed".
                taskSource.v(new ExecutionException(message, this.failure));
            } else if (this.cancelled) {
                this.taskSource.y();
            } else {
                this.taskSource.w(null);
            }
        }
    }

    @Override
    public final void onCanceled() {
        synchronized (this.lock) {
            ++this.cancelCount;
            this.cancelled = true;
            checkCompletion();
        }
    }

    @Override
    public final void onError(Exception exception) {
        synchronized (this.lock) {
            ++this.failureCount;
            // A later error replaces an earlier one, so earlier causes are lost.
            this.failure = exception;
            checkCompletion();
        }
    }

    @Override
    public final void onSuccess(Object result) {
        synchronized (this.lock) {
            ++this.successCount;
            checkCompletion();
        }
    }
}
