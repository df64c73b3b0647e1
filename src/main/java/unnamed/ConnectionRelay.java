/*
 * Forwards connection events to SessionCallbacks: a suspension reports its cause as an error code,
 * and a connection reports a null result, ignoring the bundle.
 */
package unnamed;

import android.os.Bundle;

public final class ConnectionRelay implements ServiceClient.ConnectionListener {
    public final SessionCallbacks target;

    public ConnectionRelay(SessionCallbacks target) {
        this.target = target;
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        target.onErrorCode(cause);
    }

    @Override
    public final void onConnected(Bundle bundle) {
        target.onResult(null);
    }
}
