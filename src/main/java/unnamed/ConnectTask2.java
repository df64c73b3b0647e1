/*
 * Acts on one connection result for the client behind holder.key, looked up in the outer
 * clientsByKey map, and does nothing without an entry. On success it marks the holder ready and
 * requests the service; on failure it forwards the result to onConnectionFailed.
 */
package unnamed;

import android.util.Log;

public final class ConnectTask2 implements Runnable {
    public final RequestContext.ClientCallbacks holder;
    public final ConnectionStatus result;

    public ConnectTask2(RequestContext.ClientCallbacks holder, ConnectionStatus result) {
        this.holder = holder;
        this.result = result;
    }

    public final void run() {
        Finisher finisher = this.holder.outer.clientsByKey.get(this.holder.key);
        if (finisher == null) {
            // No client registered for this key
        } else if (this.result.isSuccess()) {
            RequestContext.ClientCallbacks holder1 = this.holder;
            holder1.ready = true;
            // Clients needing sign-in are served only once an account accessor is present, with
            // the stored scopes; others get a null account and their default scopes.
            if (holder1.client.requiresSignIn()) {
                RequestContext.ClientCallbacks holder2 = this.holder;
                if (holder2.ready && holder2.accountAccessor != null) {
                    holder2.client.requestService(holder2.accountAccessor, holder2.scopes);
                }
            } else {
                try {
                    this.holder.client.requestService(null, this.holder.client.getDefaultScopes());
                }catch (SecurityException e) {
                    Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                    // A SecurityException becomes a failure with status 10 on the same entry.
                    finisher.onConnectionFailed(new ConnectionStatus(10));
                }
            }
        } else {
            finisher.onConnectionFailed(this.result);
        }
    }
}
