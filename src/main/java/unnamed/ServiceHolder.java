/*
 * Lazily creates one shared AppContextWrapper while holding a lock on INSTANCE. It prefers the
 * application context, and because only the first caller's context is used, later contexts are
 * ignored.
 */
package unnamed;

import android.content.Context;

public class ServiceHolder {
    public static ServiceHolder INSTANCE = new ServiceHolder();

    public AppContextWrapper wrapper = null;

    public static AppContextWrapper getWrapper(Context context) {
        synchronized (INSTANCE) {
            if (INSTANCE.wrapper == null) {
                Context applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                INSTANCE.wrapper = new AppContextWrapper(applicationContext);
            }
            return INSTANCE.wrapper;
        }
    }
}
