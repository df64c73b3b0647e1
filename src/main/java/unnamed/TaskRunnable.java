/*
 * Runnable that calls finish() on the wrapped Finisher when run.
 */
package unnamed;

public final class TaskRunnable implements Runnable {
    public final RequestContext.Finisher task;

    public TaskRunnable(RequestContext.Finisher task) {
        this.task = task;
    }

    @Override
    public final void run() {
        task.finish();
    }
}
