/*
 * Reauthenticates the current user with an email and password as an API task. buildRequest sets up
 * a ReauthenticateRemoteCall bound to this operation. doExecute builds a credential from the
 * returned account info and compares its uid with the current user's. On a match it notifies the
 * user-update listener and completes with a RouteBundle; otherwise it completes with status 17024
 * and no result.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * Operation to reauthenticate the user with email/password credentials.
 */
public final class ReauthenticateWithPasswordOperation
        extends ApiTask<Object, AuthOperationCallback> {
    public final EmailCredentials credential;

    /**
     * Constructor to create a new ReauthenticateWithPasswordOperation instance.
     *
     * @param email    The mail account of the user.
     * @param password Password of the account.
     */
    public ReauthenticateWithPasswordOperation(String email, String password, String recaptchaResponse) {
        super(2);
        // Both checks run before the credential is built, so empty input fails here instead of
        // during the remote call.
        ParcelUtils2.checkNotEmpty(email, "email cannot be null or empty");
        ParcelUtils2.checkNotEmpty(password, "password cannot be null or empty");
        credential = new EmailCredentials(email, password, recaptchaResponse);
    }

    @Override
    public final RequestConfig<RequestHolder, Object> buildRequest() {
        RequestConfig.RequestConfigBuilder builder = RequestConfig.builder();
        builder.autoResolve = false;
        // The feature list is attached only while neither featureCheckDisabled nor
        // featureCheckSkipped is set; otherwise features is null.
        builder.features = !featureCheckDisabled && !featureCheckSkipped ? new Feature[]{Features.authFeature} : null;
        builder.call = new ReauthenticateRemoteCall(this);
        return builder.build();
    }

    @Override
    public final void doExecute() {
        AuthCredential2 emailCredential =
                CredentialFactory.createCredential(app, accountInfo);
        // The uid comparison ignores case.
        if (((AuthCredential2) user).userInfo.uid.equalsIgnoreCase(emailCredential.userInfo.uid)) {
            userUpdateListener.onUserUpdated(tokenResponse, emailCredential);
            RouteBundle bundle =
                    new RouteBundle(emailCredential);
            // The completed flag is set before each completion call on both branches.
            completed = true;
            completionCallback.complete(bundle, null);
        } else {
            Status status = new Status(17024, null);
            completed = true;
            completionCallback.complete(null, status);
        }
    }

    @Override
    public final String getOperationName() {
        return "reauthenticateWithEmailPasswordWithData";
    }
}
