/*
 * Wraps a binder for Binder IPC under one interface descriptor. A caller gets a request parcel
 * from newRequest, which already carries the interface token, writes its arguments, then passes it
 * to transactForReply or transactVoid. Both methods recycle the request. transactForReply hands
 * back the reply, which the caller must recycle.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public RemoteProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    public final Parcel newRequest() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    public final Parcel transactForReply(int transactionCode, Parcel parcel) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                // Flags 0 makes a blocking two-way call; readException rethrows any exception the
                // remote side wrote into the reply.
                binder.transact(transactionCode, parcel, reply, 0);
                reply.readException();
                return reply;
            } catch (RuntimeException error) {
                // The reply is recycled here only on failure, since on success it is returned to
                // the caller.
                reply.recycle();
                throw error;
            } finally {
                parcel.recycle();
            }
        } catch (RemoteException e) {
            throw sneakyThrow(e);
        }
    }

    public final void transactVoid(int transactionCode, Parcel parcel) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                binder.transact(transactionCode, parcel, reply, 0);
                reply.readException();
            } finally {
                parcel.recycle();
                reply.recycle();
            }
        } catch (RemoteException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the RemoteException itself propagates; the declared return
        // type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
