/*
 * When run, submits a new StudentSyncWork for the given bundle to the bundle's store executor.
 */
package unnamed;

public final class DispatchTask implements Runnable {
    public final ExecutorBundle owner;

    public DispatchTask(ExecutorBundle ext) {
        this.owner = ext;
    }

    @Override
    public void run() {
        owner.store.execute(new StudentSyncWork(owner));
    }
}
