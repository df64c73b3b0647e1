/*
 * Routes token-retrieval failures to the TokenTaskRunner behind its callback.
 * FirebaseApiNotAvailableException and FirebaseNoSignedInUserException count as unrecoverable and
 * deliver a null token directly. Any other error's message is posted on the runner's executor as a
 * TokenErrorTask for its result listener.
 */
package unnamed;

import com.google.firebase.FirebaseApiNotAvailableException;
import com.google.firebase.internal.api.FirebaseNoSignedInUserException;

import java.util.concurrent.ScheduledExecutorService;

public final class TokenFailureListener implements ErrorCallback {
    public final TokenRetriever.TokenCallback callback;

    @Override // unnamed.ErrorCallback
    public void onError(Exception error) {
        boolean unrecoverableError;
        if (!(error instanceof FirebaseApiNotAvailableException) && !(error instanceof FirebaseNoSignedInUserException)) {
            unrecoverableError = false;
        } else {
            unrecoverableError = true;
        }
        if (unrecoverableError) {
            ((TokenTaskRunner) this.callback).deliverToken(null);
            return;
        }
        String message = error.getMessage();
        // The callback must be a TokenTaskRunner; if not, the casts throw ClassCastException.
        TokenTaskRunner runner = (TokenTaskRunner) this.callback;
        ScheduledExecutorService executor = runner.executor;
        executor.execute(new TokenErrorTask(runner.resultListener, message));
    }


    public TokenFailureListener(TokenRetriever.TokenCallback callback) {
        this.callback = callback;
    }
}
