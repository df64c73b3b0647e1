/*
 * Calls onStopped on the holder's listener while holding the holder's lock, and skips the call
 * when no listener is set.
 */
package unnamed;

public final class SyncStopTask implements Runnable {
    public final ListenerHolder owner;

    public SyncStopTask(ListenerHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        synchronized (this.owner.lock) {
            if (this.owner.listener != null) {
                this.owner.listener.onStopped();
            }
        }
    }
}
