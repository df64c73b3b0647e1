/*
 * Process-wide manager for service connections. getInstance creates a single o00 implementation,
 * and unbind removes one ServiceConnection from the record kept for a ServiceConfig. Records live
 * in impl.c keyed by ServiceConfig, so ServiceConfig's equals and hashCode decide which record a
 * call finds. When a record's last connection is removed, a message carrying the config is sent to
 * impl.e after a delay instead of acting at once.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Message;

import java.util.Arrays;

public abstract class ConnectionManager {
    public static final Object LOCK = new Object();
    public static ConnectionManager INSTANCE;

    /**
     * Creation and the null check both run under LOCK, so concurrent first calls build only one
     * instance. The instance keeps the application context, not the caller's context.
     */
    public static ConnectionManager getInstance(Context context) {
        synchronized (LOCK) {
            if (INSTANCE == null) {
                INSTANCE = new o00(context.getApplicationContext());
            }
            return INSTANCE;
        }
    }

    public abstract boolean bind(ServiceConfig service, ServiceConnection conn, String tag);

    public final void unbind(String action,String packageName,int flags,ServiceConnection conn,String tag)
    {
        ServiceConfig config=new ServiceConfig(action,packageName,flags);
        // unbind assumes the concrete class is o00; any other subclass would fail this cast with
        // ClassCastException.
        o00 impl=(o00) this;
        wg.p(conn,"ServiceConnection must not be null");
        synchronized (impl.c)
        {
            p00 record=impl.c.get(config);
            boolean flag=false;
            // Unbinding a config that has no record is rejected with IllegalStateException, and so
            // is a connection that is not in the record's set.
            if(record==null)
            {
                String s=String.valueOf(config);
                throw new IllegalStateException(new StringBuilder(s.length()+50).append("Nonexistent connection status for service config: ").append(s).toString());
            }
            flag= record.a.contains(conn);
            if(!flag)
            {
                String s2=String.valueOf(config);
                throw new IllegalStateException(new StringBuilder(s2.length()+76).append("Trying to unbind a GmsServiceConnection  that was not bound before.  config=").append(s2).toString());
            }
            c10 f = record.g.f;
            record.a.remove(conn);
            // The delay is impl.g, and the message has what 0 with the config as its object.
            if(record.a.isEmpty())
            {
                Message obtainMessage = impl.e.obtainMessage(0, config);
                impl.e.sendMessageDelayed(obtainMessage,impl.g);
            }

        }




    }

    /**
     * Describes a service binding and serves as the key for looking up connection records in
     * impl.c.
     */
    public static final class ServiceConfig {
        public final ComponentName componentName;
        public final String action;
        public final String packageName;
        public final int flags;

        public ServiceConfig(String s,String packagename,int i)
        {
            wg.n(s);
            action=s;
            wg.n(packagename);
            packageName=packagename;
            // This constructor always leaves componentName null. As long as action is non-null,
            // toIntent builds an action intent with the package set, and toString returns the
            // action.
            componentName=null;
            flags=i;
        }
        public final Intent toIntent() {
            if (action != null) {
                return new Intent(action).setPackage(packageName);
            }
            return new Intent().setComponent(componentName);
        }
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ServiceConfig)) {
                return false;
            }
            ServiceConfig serviceConfig = (ServiceConfig) obj;
            return wg.L(this.action, serviceConfig.action) && wg.L(this.packageName, serviceConfig.packageName) && wg.L(this.componentName, serviceConfig.componentName) && this.flags == serviceConfig.flags;
        }

        public final int hashCode() {
            return Arrays.hashCode(new Object[]{this.action, this.packageName, this.componentName, Integer.valueOf(this.flags)});
        }

        public final String toString() {
            String str = this.action;
            return str == null ? this.componentName.flattenToString() : str;
        }
    }
}
