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
            instance = new AppLookup(ActivityThread.currentApplication());
        }
        return instance;
    }

    public Context getApplicationContext() {
        return context;
    }
}
