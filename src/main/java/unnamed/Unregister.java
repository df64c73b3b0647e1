/*
 * When invoked with any result, removes the stored listener from the owner's pendingTasks; the
 * result itself is ignored.
 */
package unnamed;

public final class Unregister implements uv0 {
    public final PendingResultRegistry owner;
    public final zv0 listener;

    public Unregister(PendingResultRegistry PendingResultRegistry, zv0 source) {
        this.owner = PendingResultRegistry;
        this.listener = source;
    }

    @Override
    public final void a(yv0 result) {
        this.owner.pendingTasks.remove(this.listener);
    }
}
