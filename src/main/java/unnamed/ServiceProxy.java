/*
 * Binder interface returning a wrapped service object and an integer code.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface ServiceProxy extends IInterface {
  ObjectWrapper getService() throws RemoteException;

  int getServiceCode() throws RemoteException;
}
