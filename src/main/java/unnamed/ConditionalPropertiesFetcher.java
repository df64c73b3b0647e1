/*
 * Asks a connected service for the conditional properties that match a name and origin, turns the
 * reply into a list of Bundles, and hands that list to the callback. The finally block delivers
 * the list in every case. On a missing service or a RemoteException, the callback still gets the
 * empty list created at the start.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.ArrayList;

public final class ConditionalPropertiesFetcher implements Runnable {
    public final kj0 callback;
    public final hs0 measurementService;
    public final String name;
    public final String origin;
    public final lu0 session;

    public ConditionalPropertiesFetcher(hs0 measurementService, String name, String origin, lu0 session, kj0 callback) {
        this.measurementService = measurementService;
        this.name = name;
        this.origin = origin;
        this.session = session;
        this.callback = callback;
    }

    @Override
    public final void run() {
        ArrayList<Bundle> results = new ArrayList<>();
        try {
            do0 service = this.measurementService.d;
            // A null service means no connection; the name and origin are logged, and the early
            // return still runs the finally block.
            if (service == null) {
                this.measurementService.m().f.c(
                    "Failed to get conditional properties; not connected to service",
                    this.name, this.origin);
                return;
            }
            // results is replaced only when the remote call returns; a RemoteException leaves it
            // empty.
            results = hu0.j0(
                service.Y(this.name, this.origin, this.session));
            this.measurementService.J();
        } catch (RemoteException e) {
            this.measurementService.m().f.d(
                "Failed to get conditional properties; remote exception",
                this.name, this.origin, e);
        } finally {
            this.measurementService.g().O(this.callback, results);
        }
    }
}
