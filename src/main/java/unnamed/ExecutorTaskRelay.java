/*
 * Bridges task callbacks into a Task4. A completed Task3 is handed to the executor as a
 * RelayRunnable. Success, error and cancellation signals are forwarded to taskSource as a result,
 * an exception or a cancellation.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorTaskRelay<TResult, TContinuationResult> implements
        CanceledListener,
        ErrorCallback,
        EventCallback<TContinuationResult>,
        CancellableResultListener<TResult> {

    public final Executor executor;
    public final xv0<TResult, TContinuationResult> continuation;
    public final Task4<TContinuationResult> taskSource;

    public ExecutorTaskRelay(Executor executor, xv0<TResult, TContinuationResult> continuation, Task4<TContinuationResult> taskSource) {
        this.executor = executor;
        this.continuation = continuation;
        this.taskSource = taskSource;
    }

    @Override
    public final void onComplete(Task3<TResult> task) {
        executor.execute(new RelayRunnable(this, task));
    }

    @Override
    public final void onCanceled() {
        taskSource.setCanceled();
    }

    @Override
    public final void onError(Exception e) {
        taskSource.setException(e);
    }

    @Override
    public final void cancel() {
        // Cancelling through this relay is not supported and always throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onSuccess(TContinuationResult result) {
        taskSource.setResult(result);
    }

}
