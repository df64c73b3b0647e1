/*
 * Auth API task that reauthenticates the signed-in user with an email-link credential. The
 * constructor rejects a null credential and wraps it; buildOptions configures the request with
 * auto-resolve off and, unless feature checks are disabled or skipped, requires the reauth
 * feature. execute builds the returned user and completes the result callback either with that
 * user's bundle or with an error status.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class EmailLinkReauthenticateOperation extends ApiTask<Object, AuthOperationCallback> {
    public final ResultParcel authHelper;

    public EmailLinkReauthenticateOperation(EmailCredential emailCredential) {
        super(2);
        ParcelUtils2.checkNotNull(emailCredential, "credential cannot be null or empty");
        this.authHelper = new ResultParcel(emailCredential);
    }
    @Override
    public final RequestConfig<RequestHolder, Object> buildOptions () {
        RequestConfig.Builder builder = RequestConfig.builder();
        builder.autoResolve = false;
        // When either flag is set the feature array is null, so no feature requirement is attached
        // to the request.
        builder.features = !this.featureCheckDisabled && !this.featureCheckSkipped ? new NameVersion[]{Features.reauthFeature}: null;
        builder.execution = new ExecutionCallback(this);
        return builder.build();
    }

    @Override
    public final String getOperationName() {
        return "reauthenticateWithEmailLinkWithData";
    }
    @Override
    public final void execute() {
        AuthUser user = CredentialFactory.createUser(this.app, this.userResponse);
        // The link must belong to the user that is currently signed in
        if (((AuthUser) this.currentUser).profile.userId.equalsIgnoreCase(user.profile.userId)) {
            // Only on a match is the user callback told about the new token and user.
            this.userCallback.onUserUpdated(this.tokenResponse, user);
            RouteBundle bundle = new RouteBundle(user);
            this.resultDelivered=true;
            this.resultCallback.complete(bundle, null);
        } else {
            // On a mismatch the callback gets no result, only status code 17024.
            Status s = new Status(17024, null);
            this.resultDelivered=true;
            this.resultCallback.complete(null, s);
        }
    }
}
