/*
 * Binder proxy for a remote string-provider service, identified by the interface descriptor passed
 * to RemoteProxy.
 */
package unnamed;

import android.os.IBinder;

public final class StringProviderProxy extends RemoteProxy implements StringProvider {
    public StringProviderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.api.internal.IStringProvider");
    }
}
