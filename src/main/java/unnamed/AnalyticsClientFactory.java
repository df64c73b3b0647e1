/*
 * Builds the client for an API: buildClient ignores the options argument and passes the context,
 * looper, settings and both connection callbacks to a new AnalyticsClient.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class AnalyticsClientFactory extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        return new AnalyticsClient(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
