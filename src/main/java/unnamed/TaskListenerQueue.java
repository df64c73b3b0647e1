/*
 * Holds listeners waiting on a Task3 and runs them one at a time. enqueue creates the queue
 * lazily. dispatch lets only one caller drain it, polling under the lock but calling onComplete
 * outside it. Listeners added while the loop is running are picked up by that same loop.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;

import javax.annotation.concurrent.GuardedBy;

public final class TaskListenerQueue<TResult> {

    public final Object lock = new Object();

    @GuardedBy("mLock")
    public Queue<CancellableResultListener<TResult>> pending;

    @GuardedBy("mLock")
    public boolean running;

    public final void dispatch(Task3<TResult> task) {
        synchronized (lock) {
            // A second dispatch returns at once while one is running, so listeners never run twice
            // or in parallel.
            if (pending == null || running) {
                return;
            }
            running = true;
        }
        while (true) {
            CancellableResultListener<TResult> s;
            synchronized (lock) {
                s = pending.poll();
                if (s == null) {
                    running = false;
                    return;
                }
            }
            s.onComplete(task);
        }
    }

    public final void enqueue(CancellableResultListener<TResult> listener) {
        synchronized (lock) {
            if (pending == null) {
                pending = new ArrayDeque<>();
            }
            pending.add(listener);
        }
    }
}
