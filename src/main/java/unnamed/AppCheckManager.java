package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * Holds a {@link TokenManager} and a pending count, and registers a {@link ToggleListener}
 * with {@link AppCheckCore}.
 */
public final class AppCheckManager {
    public final TokenManager tokenRefresher;

    // Volatile so they can be read from any thread.
    public volatile boolean enabled;
    public volatile int pendingCount;

    public AppCheckManager( AppLookup app) {
        app.verifyState();
        Context context = app.context;
        this.tokenRefresher = new TokenManager(app);
        this.pendingCount = 0;
        this.enabled = false;
        // Registration runs before AppCheckCore.instance is used to add the listener.
        AppCheckCore.register((Application) context.getApplicationContext());
        AppCheckCore.instance.addListener(new ToggleListener((this)));
    }

    /**
     * Two separate volatile reads, not one atomic check, so concurrent updates between them can
     * give a mixed result.
     */
    public final boolean isReady() {
        return (pendingCount > 0 && !enabled);

    }

}
