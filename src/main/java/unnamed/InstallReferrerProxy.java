/*
 * Binder proxy for a remote service. call sends a bundle as transaction 1 and returns the bundle
 * read from the reply.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class InstallReferrerProxy extends RemoteProxy implements IResultService {
    public InstallReferrerProxy(IBinder binder) {
        super(binder, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
    }

    @Override
    public final Bundle call(Bundle bundle) {
        Parcel request = newRequest();
        ParcelHelper.writeParcelable(request, bundle);
        Parcel transactForReply = transactForReply(1, request);
        Bundle bundle2 = ParcelHelper.readParcelable(transactForReply, Bundle.CREATOR);
        // The reply parcel is recycled once the bundle has been read from it.
        transactForReply.recycle();
        return bundle2;
    }
}
