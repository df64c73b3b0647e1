/*
 * Resolves a binder to an AdvertisingIdService: an object already registered locally under the
 * descriptor is returned as is, and otherwise the binder is wrapped in a proxy.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class AdvertisingIdServiceStub extends Binder implements AdvertisingIdService, IInterface {

    public static AdvertisingIdService asInterface(IBinder iBinder) {
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        if (queryLocalInterface instanceof AdvertisingIdService) {
            return ((AdvertisingIdService) queryLocalInterface);
        }
        return new AdvertisingIdServiceProxy(iBinder);
    }
}
