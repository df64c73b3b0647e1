/*
 * Client-side binder proxy for a remote event handler: each method packs its arguments into a
 * request parcel and sends it as a numbered transaction through RemoteProxy.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class EventHandlerProxy extends RemoteProxy implements IEventLogger {
  public EventHandlerProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
  }

  @Override
  public final void logEvent(String origin, String name, Bundle params,
      long timestamp) {
    Parcel data = newRequest();
    data.writeString(origin);
    data.writeString(name);
    ParcelWriter.writeParcelable(data, params);
    data.writeLong(timestamp);
    // Transaction code 1 must match the remote side, and no reply is read.
    transactVoid(1, data);
  }

  @Override
  public final int getVersion() {
    Parcel parcel = newRequest();
    Parcel reply = transactForReply(2, parcel);
    int version = reply.readInt();
    // The reply parcel is recycled only after the int is read from it.
    reply.recycle();
    return version;
  }
}
