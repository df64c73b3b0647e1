/*
 * Sends a remote auth request for an AuthOperation once the API client and a completion source are
 * supplied. It first stores a TaskResultCompleter that ties the operation to the completion
 * source. When the legacyRequest flag is set, it sends email, password and user token as separate
 * arguments through sendLegacyMessage. Otherwise it packs the same three values into a TokenParcel
 * for syncMetadata.
 */
package unnamed;

public final class ActivityResultHandler implements BiCallback {

    public final AuthOperation operation;

    public ActivityResultHandler(AuthOperation authOperation) {
        this.operation = authOperation;
    }

    @Override // unnamed.BiCallback
    public final void accept(Object client, Object source) {
        AuthOperation authOperation = this.operation;
        RequestHolder holder = (RequestHolder) client;
        TaskCompletionSource2 completionSource = (TaskCompletionSource2) source;
        // The completer is replaced on every call and is set before either request is sent, so it
        // is already on the operation when the request goes out.
        authOperation.resultCompleter = new TaskResultCompleter(authOperation, completionSource);
        boolean z = authOperation.legacyRequest;
        if (z) {
            RemoteRequestService request = holder.getRequest();
            String str = authOperation.credential.email;
            String str2 = authOperation.credential.password;
            String token = authOperation.user.getToken();
            request.sendLegacyMessage(str, str2, token, authOperation.callback);
            return;
        }
        RemoteRequestService request2 = holder.getRequest();
        TokenParcel tokenParcel = new TokenParcel(authOperation.credential.email, authOperation.credential.password, authOperation.user.getToken());
        request2.syncMetadata(tokenParcel, authOperation.callback);
    }
}
