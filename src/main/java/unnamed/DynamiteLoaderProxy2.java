/*
 * Client-side binder proxy for a remote module loader interface. Both methods write the same four
 * arguments in the same order (wrapper, string, int, wrapper) and send them under different
 * transaction codes. Each then reads the returned binder as a RemoteObjectWrapper.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class DynamiteLoaderProxy2 extends ProxyBase implements DynamiteLoader {
    public DynamiteLoaderProxy2(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    @Override
    public final RemoteObjectWrapper loadModule(RemoteObjectWrapper objectWrapper, String str, int i, RemoteObjectWrapper objectWrapper2) throws RemoteException {
        Parcel data = obtainData();
        BinderParcelUtils.writeStrongInterface(data, objectWrapper);
        data.writeString(str);
        data.writeInt(i);
        BinderParcelUtils.writeStrongInterface(data, objectWrapper2);
        // Only the transaction code sets this call apart from loadModuleVersioned, which sends 3
        // with an identical argument layout.
        Parcel reply = transactAndReadException(2, data);
        RemoteObjectWrapper asInterface = RemoteObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        // The binder is read before the reply is recycled, because a recycled parcel can no longer
        // be read.
        reply.recycle();
        return asInterface;
    }

    @Override
    public final RemoteObjectWrapper loadModuleVersioned(RemoteObjectWrapper objectWrapper, String str, int i, RemoteObjectWrapper objectWrapper2) throws RemoteException {
        Parcel data = obtainData();
        BinderParcelUtils.writeStrongInterface(data, objectWrapper);
        data.writeString(str);
        data.writeInt(i);
        BinderParcelUtils.writeStrongInterface(data, objectWrapper2);
        Parcel reply = transactAndReadException(3, data);
        RemoteObjectWrapper asInterface = RemoteObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }
}
