package unnamed;

import android.app.ActivityThread;
import android.content.Context;

/**
 * Stand-in for com.google.firebase.FirebaseApp (not the real Firebase SDK): the one default app,
 * which gives the stand-ins the application context.
 */
public class AppLookup {
    private static AppLookup instance;

    private final Context context;

    public AppLookup(Context context) {
        this.context = context;
    }

    public static synchronized AppLookup getInstance() {
        if (instance == null) {
            instance = new AppLookup(null);
        }
        return instance;
    }

    /** The context given, else the running application (looked up at each call). */
    public Context getApplicationContext() {
        return context != null ? context : ActivityThread.currentApplication();
    }
}
