/*
 * Builds the API client by casting the untyped options object to ClientOptions and passing it,
 * with the other arguments unchanged, to a new ClientImpl.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ClientFactory extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object object, SessionCallbacks sessionCallbacks, ResultCallback4 resultCallback4) {
        ClientOptions clientOptions = (ClientOptions)object;
        return new ClientImpl(context, looper, clientSettings, clientOptions, sessionCallbacks, resultCallback4);
    }
}
