/*
 * Runnable that looks up the FirebaseAuth instance for appName. When that instance's f is
 * non-null, it calls b(true), logs the start and attaches a TokenRefreshFailureListener on the
 * main-thread executor.
 */
package unnamed;

import com.google.firebase.auth.FirebaseAuth;

public final class TokenRefresher implements Runnable {

    public final String appName;

    public final TokenManager owner;

    public TokenRefresher(TokenManager owner, String appName) {
        this.owner = owner;
        // The name is passed to requireNonEmpty at construction, before run later looks the app up
        // by it.
        ParcelUtils2.requireNonEmpty(appName);
        this.appName = appName;
    }

    @Override
    public final void run() {
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance(AppLookup.getApp(appName));
        if (firebaseAuth.f != null) {
            final Task3<EventData> tokenResultTask = firebaseAuth.b(true);
            TokenManager.LOGGER.info("Token refreshing started");
            tokenResultTask.addListener(ExecutorHolder.MAIN_THREAD, new TokenRefreshFailureListener(this));
        }
    }

}
