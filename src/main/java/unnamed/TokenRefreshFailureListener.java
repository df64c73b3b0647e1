/*
 * Reschedules a token refresh with a growing delay when the refresh fails with
 * FirebaseNetworkException; any other exception is ignored.
 */
package unnamed;

import com.google.firebase.FirebaseNetworkException;

public final class TokenRefreshFailureListener implements ErrorCallback {
    public final TokenRefresher owner;

    public TokenRefreshFailureListener(TokenRefresher tokenRefresher) {
        this.owner = tokenRefresher;
    }

    @Override
    public final void onError(Exception e) {
        if (e instanceof FirebaseNetworkException) {
            TokenManager.logger.verbose("Failure to refresh token; scheduling refresh after failure");
            TokenManager tokenManager = this.owner.owner;

            long delay = (long) ((int) tokenManager.refreshDelaySeconds);
            // Backoff: delays of 30, 60, 120, 240 and 480 double, 960 stays at 960, and any other
            // value resets to 30. For example, 240 becomes 480, so nextRefreshTimeMillis becomes
            // now plus 480000 and the runnable is posted 480000 ms later.
            tokenManager.refreshDelaySeconds = (long) (delay != 30 && delay != 60 && delay != 120 && delay != 240 && delay != 480 ? delay != 960 ? 30 : 960 : tokenManager.refreshDelaySeconds * 2);
            tokenManager.nextRefreshTimeMillis = System.currentTimeMillis() + (tokenManager.refreshDelaySeconds * 1000);
            TaggedLogger log = TokenManager.logger;
            long nextRefresh = tokenManager.nextRefreshTimeMillis;
            log.verbose(new StringBuilder(43).append("Scheduling refresh for ").append(nextRefresh).toString());
            tokenManager.handler.postDelayed(tokenManager.refreshRunnable, tokenManager.refreshDelaySeconds * 1000);
        }
    }
}
