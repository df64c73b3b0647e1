/*
 * Runs one continuation step over a previous Task3 by calling continuationTask.b.a with it. Any
 * thrown exception, or a null result, goes to continuationTask.c.v. A non-null result has
 * continuationTask attached through j, g and b on ExecutorHolder.BACKGROUND.
 */
package unnamed;

import com.google.android.gms.tasks.RuntimeExecutionException;

public final class ContinuationRunnable implements Runnable {

    public final ContinuationContext continuationTask;
    public final Task3 previousTask;

    public ContinuationRunnable(ContinuationContext continuationTask, Task3 previousTask) {
        this.continuationTask = continuationTask;
        this.previousTask = previousTask;
    }

    @Override
    public final void run() {
        Task3 task;
        try {
            task = (Task3) continuationTask.b.a(previousTask);
        } catch (RuntimeExecutionException e) {
            if (e.getCause() instanceof Exception) {
                continuationTask.c.v((Exception) e.getCause());
                return;
            }
            continuationTask.c.v(e);
            return;
        } catch (Exception e) {
            continuationTask.c.v(e);
            return;
        }
        if (task == null) {
            continuationTask.c.v(new NullPointerException("Continuation returned null"));
            return;
        }
        task.j(ExecutorHolder.BACKGROUND, continuationTask);
        task.g(ExecutorHolder.BACKGROUND, continuationTask);
        task.b(ExecutorHolder.BACKGROUND, continuationTask);
    }
}
