/*
 * Hands a newly connected RemoteService to the owner's MeasurementService. The whole step runs
 * under the owner's monitor: field a is set to false, and only when c.F() returns false is the
 * connection logged and the service stored in c.d between calls to c(), J() and L().
 */
package unnamed;

public final class ConnectTask implements Runnable {

    public final ConnectionOwner holder;
    public final RemoteService service;

    public ConnectTask(ConnectionOwner holder, RemoteService service) {
        this.holder = holder;
        this.service = service;
    }

    @Override
    public final void run() {
        // Locking the holder itself means this step never overlaps other code that synchronizes on
        // the same object.
        synchronized (this.holder) {
            ConnectionOwner holder = this.holder;
            holder.a = false;
            if (!holder.c.F()) {
                this.holder.c.m().m.a("Connected to remote service");
                MeasurementService measurementService = this.holder.c;
                RemoteService service = this.service;
                measurementService.c();
                ParcelUtils2.r(service);
                measurementService.d = service;
                measurementService.J();
                measurementService.L();
            }
        }
    }
}
