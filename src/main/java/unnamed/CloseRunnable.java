/*
 * When run, tells the outer connection's emitter listeners about the close, then tears that
 * connection down.
 */
package unnamed;

public class CloseRunnable implements Runnable
{
    public final SocketConnection.Callbacks owner;
    public CloseRunnable(SocketConnection.Callbacks client)
    {
        this.owner = client;
    }
    @Override
    public void run()
    {
        // The null-argument "closed" event is skipped when nothing listens, and it always fires
        // before cleanup.
        if (this.owner.this$0.emitter.hasListeners())
        {
            this.owner.this$0.emitter.emit("closed",null);
        }
        SocketConnection.cleanup(this.owner.this$0);
    }
}
