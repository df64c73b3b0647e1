/*
 * Binder interface keyed by the IObjectWrapper descriptor. Stub.asInterface turns an IBinder into
 * an ObjectWrapper: it returns the in-process implementation when one is registered, and otherwise
 * wraps the binder in a Proxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public interface ObjectWrapper extends IInterface {

    class Stub extends StubBase implements ObjectWrapper {

        public Stub() {
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }

        public static ObjectWrapper asInterface(IBinder obj) {
            if (obj == null)
                return null;
            else {
                IInterface iInterface = obj.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
                // queryLocalInterface gives the local object only for a matching in-process
                // binder; a remote binder yields null, which fails instanceof and gets a Proxy.
                if (iInterface instanceof ObjectWrapper)
                    return (ObjectWrapper)iInterface;
                else
                    return new Proxy(obj);
            }
        }

        public static final class Proxy extends ProxyBase implements ObjectWrapper {

            public Proxy(IBinder iBinder) {
                super(iBinder, "com.google.android.gms.dynamic.IObjectWrapper");
            }
        }

    }

}
