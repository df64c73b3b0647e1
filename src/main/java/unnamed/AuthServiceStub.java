/*
 * Base for a Binder service object that registers itself under a descriptor and routes incoming
 * calls to a subclass's dispatchTransaction after the caller's interface token is checked.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AuthServiceStub extends Binder implements IInterface {
  public AuthServiceStub(String descriptor) {
    attachInterface(this, descriptor);
  }

  public abstract boolean dispatchTransaction(
      int transactionCode, Parcel data, Parcel reply, int flags);

  @Override
  public boolean onTransact(int transactionCode, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    boolean manuallyHandled;
    // Codes above 16777215 fall outside the user-defined range, so Binder's own handler tries them
    // first and any it declines still reach dispatchTransaction. Lower codes must carry the
    // matching token, or enforceInterface throws.
    if (transactionCode > 16777215) {
      manuallyHandled = super.onTransact(transactionCode, data, reply, flags);
    } else {
      data.enforceInterface(getInterfaceDescriptor());
      manuallyHandled = false; // Assume not a special-cased transaction
    }
    if (manuallyHandled) {
      return true;
    }
    return dispatchTransaction(transactionCode, data, reply, flags);
  }

  @Override
  public IBinder asBinder() {
    return this;
  }
}
