package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

/**
 * Runs submitted work one task after another on a single executor.
 * <ul>
 * <li>Ensure that all operations are carried out on an executor thread</li>
 * <li>Asserts that code is running on an executor/worker thread</li>
 * <li>Allow for asynchronous operations within the executor tasks</li>
 * </ul>
 */
 public class SerialTaskExecutor {

    public final ExecutorService executor;

    /**
     * Starts with an already completed task, so the first submitted callable has nothing to wait
     * for.
     */
    public Task3<Void> lastTask = ParcelUtils2.forResult(null);
    public final Object lock = new Object();
    /** Thread local storage to indicate executor membership. */
     public ThreadLocal<Boolean> backgroundFlag = new ThreadLocal<>();

       /**
        * Only the thread that runs this first task gets the flag. With more than one thread in the
        * executor, other workers fail assertOnBackgroundThread.
        */
       public SerialTaskExecutor(ExecutorService executor) {
        this.executor = executor;
        // So we can check if we're on the executor thread.
        this.executor.submit(
                new Runnable() {
                    @Override
                    public void run() {
                        backgroundFlag.set(true);
                    }
                });
    }

     public void assertOnBackgroundThread() {
        // Threads that never set the flag return null from get(); comparing against Boolean.TRUE
        // treats that as false instead of throwing.
        if (!Boolean.TRUE.equals(backgroundFlag.get())) {
            throw new IllegalStateException("Not running on background worker thread as intended.");
        }
    }

    /** Submits a task to the executor to be run serially. */
    public <T> Task3<T> submit(Callable<T> callable) {
        // The lock makes reading and replacing lastTask one step, so two submits never chain to
        // the same predecessor.
        synchronized (lock) {
            Task3<T> executed = lastTask.continueWith(executor, new CallableContinuation(this, callable));
            // Neither failure nor success of the current task should prevent future tasks from running.
            lastTask = executed.continueWith(executor, new NullResultContinuation(this));
            return executed;
        }
    }

    /**
     * Submits a task to the executor to be run serially. Tasks submitted to the continuation always
     * run <b>after</b> the task returned from the callable completes.
     */
    public <T> Task3<T> submitAsync(Callable<Task3<T>> callable) {
        synchronized (lock) {
            // continueWithTask waits for the task the callable returns, not just for the callable
            // itself.
            Task3<T> executed = lastTask.continueWithTask(executor, new CallableContinuation(this, callable));
            lastTask = executed.continueWith(executor, new NullResultContinuation(this));
            return executed;
        }
    }
 }
