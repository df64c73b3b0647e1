/*
 * Client side of a Binder call to the Play services service broker. getService writes the
 * interface token, the callbacks binder, a 1 marking a present request and the request itself. It
 * then makes a synchronous transact call. readException rethrows any exception the remote side
 * reported.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class GmsServiceBrokerProxy implements ServiceBroker {
    public final IBinder remote;

    public GmsServiceBrokerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final void getService(GmsCallbacks callbacks, ServiceRequest request) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
            data.writeStrongBinder(callbacks.asBinder());
            data.writeInt(1);
            request.writeToParcel(data, 0);
            remote.transact(46, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
