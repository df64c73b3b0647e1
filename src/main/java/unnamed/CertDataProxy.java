/*
 * Binder proxy for the ICertData interface. Transaction 1 reads a strong binder back and wraps it
 * as i20, and transaction 2 reads back an int. Each call sends the parcel from obtainData and
 * recycles the reply once its value is read.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class CertDataProxy extends ProxyBase implements ServiceProxy {
    public CertDataProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.ICertData");
    }

    @Override
    public final i20 getService() throws RemoteException {
        Parcel reply = transact(1, obtainData());
        i20 wrapper = i20.a.h(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }

    @Override
    public final int getServiceCode() throws RemoteException {
        Parcel reply = transact(2, obtainData());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }
}
