/*
 * Runs one result delivery. Under the holder's lock, it passes the task's result to the holder's
 * listener if one is set, and does nothing when the listener is null.
 */
package unnamed;

public final class ResultDispatcher3 implements Runnable {
    public final ExecutorTaskListener holder;
    public final Task3 task;

    public ResultDispatcher3(ExecutorTaskListener taskListenerTaskWrapper, Task3 task) {
        this.holder = taskListenerTaskWrapper;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (holder.lock) {
            if (holder.listener != null) {
                holder.listener.onResult(task.getResult());
            }
        }
    }
}
