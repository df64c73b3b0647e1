/*
 * Client-side binder proxy for the dynamite loader interface named in the constructor. Each call
 * obtains a parcel and writes its arguments in a fixed order. It then sends a transaction under a
 * method code, reads one reply value and recycles the reply. The codes used are 2 to 6, and the
 * remote side must read arguments in the same order under the same codes.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class DynamiteLoaderProxy extends ProxyBase implements DynamiteLoader {

    public DynamiteLoaderProxy(IBinder binder) {
        super(binder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    public final ObjectWrapper createModule(ObjectWrapper wrapper, String moduleName, int value)
            throws RemoteException {
        Parcel _InParcel = obtainParcel();
        // The wrapper goes first as a strong binder, followed by the module name and then the int,
        // matching the order the service reads them.
        ParcelUtils.writeStrongInterface(_InParcel, wrapper);
        _InParcel.writeString(moduleName);
        _InParcel.writeInt(value);
        Parcel _OutParcel = transact(2, _InParcel);
        // The reply's binder is turned back into an ObjectWrapper interface before the reply
        // parcel is recycled.
        ObjectWrapper _OutIObjectWrapper = ObjectWrapper.Stub.asInterface(_OutParcel.readStrongBinder());
        _OutParcel.recycle();
        return _OutIObjectWrapper;
    }

    public final int getLoaderVersion(ObjectWrapper wrapper, String moduleName, boolean flag)
            throws RemoteException {
        Parcel _InParcel = obtainParcel();
        ParcelUtils.writeStrongInterface(_InParcel, wrapper);
        _InParcel.writeString(moduleName);
        // Booleans travel as ints: 1 for true, 0 for false.
        _InParcel.writeInt(flag ? 1 : 0);
        Parcel _OutParcel = transact(3, _InParcel);
        int _OutInt = _OutParcel.readInt();
        _OutParcel.recycle();
        return _OutInt;
    }

    public final int getVersion()
            throws RemoteException {
        // No arguments are written, so the freshly obtained parcel is sent as is.
        Parcel _OutParcel = transact(6, obtainParcel());
        int _OutInt = _OutParcel.readInt();
        _OutParcel.recycle();
        return _OutInt;
    }

    public final ObjectWrapper createModuleContext(ObjectWrapper wrapper, String moduleName, int value)
            throws RemoteException {
        Parcel _InParcel = obtainParcel();
        ParcelUtils.writeStrongInterface(_InParcel, wrapper);
        _InParcel.writeString(moduleName);
        _InParcel.writeInt(value);
        Parcel _OutParcel = transact(4, _InParcel);
        ObjectWrapper _OutIObjectWrapper = ObjectWrapper.Stub.asInterface(_OutParcel.readStrongBinder());
        _OutParcel.recycle();
        return _OutIObjectWrapper;
    }

    public final int loadModule(ObjectWrapper wrapper, String moduleName, boolean flag)
            throws RemoteException {
        Parcel _InParcel = this.obtainParcel();
        ParcelUtils.writeStrongInterface(_InParcel, wrapper);
        _InParcel.writeString(moduleName);
        _InParcel.writeInt(flag ? 1 : 0);
        Parcel _OutParcel = transact(5, _InParcel);
        int _OutInt = _OutParcel.readInt();
        _OutParcel.recycle();
        return _OutInt;
    }
}
