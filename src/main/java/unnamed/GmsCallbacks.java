/*
 * Binder callback interface whose abstract stub decodes incoming transactions by code and forwards
 * them to the RemoteServiceClient.ServiceCallbacks it casts itself to. Code 1 passes on the
 * status, binder and bundle. Code 2 is read and only logged as deprecated. Code 3 also stores the
 * connection info on the client first. Unknown codes return false without writing a reply, while
 * handled ones write a no-exception reply and return true.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.util.Log;

public interface GmsCallbacks extends IInterface {

    abstract class GmsCallbacksStub extends StubBase implements GmsCallbacks {

        public GmsCallbacksStub() {
            super("com.google.android.gms.common.internal.IGmsCallbacks");
        }

        @Override
        public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
            switch (code) {
                default: {
                    return false;
                }
                case 1: {
                    int statusCode = data.readInt();
                    IBinder binder = data.readStrongBinder();
                    Bundle bundle = ParcelUtils.readTypedObject(data, Bundle.CREATOR);
                    ((RemoteServiceClient.ServiceCallbacks) this).onPostInitComplete(statusCode, binder, bundle);
                    break;
                }
                case 2: {
                    data.readInt();
                    Bundle bundle = ParcelUtils.readTypedObject(data, Bundle.CREATOR);
                    Log.wtf("GmsClient", "received deprecated onAccountValidationComplete callback, ignoring",
                            (Throwable)new Exception());
                    break;
                }
                case 3: {
                    int statusCode = data.readInt();
                    IBinder binder = data.readStrongBinder();
                    ConnectionInfo info = ParcelUtils.readTypedObject(data, ConnectionInfo.CREATOR);
                    RemoteServiceClient.ServiceCallbacks callbacks = (RemoteServiceClient.ServiceCallbacks)this;
                    AnimatorUtils.checkNotNull(callbacks.client,
                            "onPostInitCompleteWithConnectionInfo can be called only once per call to"
                                    + "getRemoteService");
                    // info must be non-null because its bundle is what gets forwarded, and it is
                    // stored on the client before onPostInitComplete runs so the callback already
                    // sees it.
                    AnimatorUtils.checkNotNull(info);
                    callbacks.client.connectionInfo = info;
                    // As the last case, leaving out break simply ends the switch.
                    callbacks.onPostInitComplete(statusCode, binder, info.bundle);
                }
            }
            reply.writeNoException();
            return true;
        }
    }
}
