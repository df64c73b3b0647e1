/*
 * Passes one stored result to the dispatcher's listener while holding the dispatcher's lock. If
 * the listener is null when the task runs, the result is dropped.
 */
package unnamed;

public final class ResultNotifier implements Runnable {
    public final Task3 result;
    public final ResultDispatcher2 dispatcher;

    public ResultNotifier(ResultDispatcher2 dispatcher, Task3 result) {
        this.dispatcher = dispatcher;
        this.result = result;
    }

    @Override
    public final void run() {
        final ResultDispatcher2 dispatcher = this.dispatcher;
        final Task3 result = this.result;
        synchronized (dispatcher.lock) {
            if (dispatcher.listener != null) {
                dispatcher.listener.onComplete(result);
            }
        }
    }
}
