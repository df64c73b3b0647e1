/*
 * Runnable that locks the pendingResults list of the handler's owner and passes its first item to
 * the consumer. It does nothing if the list is empty.
 */
package unnamed;

public final class MainThreadTask
implements Runnable {
    public final SignInResultHandler owner;
    public final ResultConsumer listener;

    public MainThreadTask(SignInResultHandler signInResultHandler, ResultConsumer resultConsumer) {
        this.owner = signInResultHandler;
        this.listener = resultConsumer;
    }

    @Override
    public final void run() {
        synchronized (this.owner.owner.pendingResults) {
            if (!this.owner.owner.pendingResults.isEmpty()) {
                this.listener.accept((PendingItem) this.owner.owner.pendingResults.get(0));
            }
            return;
        }
    }
}
