/*
 * Keeps one shared instance that captures f41.b at construction and ensures y31.a exists.
 * clearProcessDeathState calls ParcelUtils2.r on the context, then hands f41.c a private-mode
 * SharedPreferences file.
 */
package unnamed;

import android.content.Context;

public final class ProcessDeathTracker {
    public static final ProcessDeathTracker INSTANCE = new ProcessDeathTracker();
    public final f41 helper;

    public ProcessDeathTracker() {
        f41 current = f41.b;
        if (y31.a == null) {
            y31.a = new y31();
        }
        this.helper = current;
    }

    public final void clearProcessDeathState(Context context) {
        if (this.helper != null) {
            ParcelUtils2.r(context);
            f41.c(context.getSharedPreferences("com.google.firebase.auth.internal.ProcessDeathHelper", 0));
            return;
        }
        // helper holds whatever f41.b was at construction. When that was null, this line throws a
        // NullPointerException.
        throw null;
    }
}
