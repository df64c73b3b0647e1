/*
 * A binder interface with one remote call, sendRequest, which may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteSendService extends IInterface {
    void sendRequest(RequestPayload requestPayload, ConnectionError connectionError) throws RemoteException;
}
