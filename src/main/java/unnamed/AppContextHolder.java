/*
 * Keeps the application context of the context it is given. Both the given context and its
 * application context are passed to ParcelUtils2.requireNonNull before the field is set.
 */
package unnamed;

import android.content.Context;

public final class AppContextHolder {

    public final Context applicationContext;

    public AppContextHolder(Context appContext) {
        ParcelUtils2.requireNonNull(appContext);
        Context applicationContext = appContext.getApplicationContext();
        ParcelUtils2.requireNonNull(applicationContext);
        this.applicationContext = applicationContext;
    }
}
