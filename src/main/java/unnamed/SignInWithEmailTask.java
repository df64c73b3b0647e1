/*
 * API task for sign-in with email and password. The constructor rejects an empty email or password
 * and stores the tenant id as the credential token. createRequest builds the call, and doExecute
 * passes the resulting credential to the callback before completing.
 */
package unnamed;

public final class SignInWithEmailTask extends ApiTask<Object, AuthOperationCallback> {
    public final EmailCredentials credentials;

    public SignInWithEmailTask(String email, String password, String tenantId) {
        super(2);
        ParcelUtils2.checkNotEmpty(email, "email cannot be null or empty");
        ParcelUtils2.checkNotEmpty(password, "password cannot be null or empty");
        this.credentials = new EmailCredentials(email, password,
                tenantId);
    }

    @Override
    public final void doExecute() {
        AuthCredential2 credential = CredentialFactory.createCredential(this.app, this.accountInfo);
        
        this.resultCallback.onResult(this.tokenInfo, credential);

        RouteBundle result = new RouteBundle(credential);


        // hasResult is set before complete is called, so it is already true at that point.
        this.hasResult = true;
        this.completion.complete(result, null);
    }

    @Override
    public final String getApiName() {
        return "signInWithEmailAndPassword";
    }

    @Override
    public final TaskBase<RequestHolder, Object> createRequest() {
        TaskBase.Builder builder = TaskBase.builder();
        builder.autoResolve = false;
        // Required features are attached only when neither the skipped flag nor the disabled flag
        // is set; otherwise features stays null.
        builder.features = (!this.featureCheckSkipped && !this.featureCheckDisabled) ? new NameVersion[]{Features.REQUIRED_FEATURE} : null;
        builder.call = new SignInWithEmailCall(this);
        return builder.build();
    }
}
