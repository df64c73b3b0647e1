/*
 * Runs the link-phone-credential operation. The constructor rejects a null credential, and
 * buildRequest configures a request without auto-resolve whose feature list depends on the legacy
 * and test flags. execute builds an auth credential from the verification id and code, hands it to
 * the dispatcher, and submits it wrapped in a RouteBundle to the task runner.
 */
package unnamed;

public final class LinkPhoneAuthTask extends ApiTask<Object, AuthResultListener> {

    public final PhoneAuthCredentialData credential;

    public LinkPhoneAuthTask(PhoneAuthCredentialData credential) {
        super(2);
        ParcelHelper.checkNotNull(credential, "credential cannot be null");
        this.credential = credential;
    }

    @Override
    public final String getOperationName() {
        return "linkPhoneAuthCredential";
    }

    @Override
    public final RequestConfig<AuthApiClient, Object> buildRequest() {
        RequestConfig.RequestConfigBuilder builder = RequestConfig.builder();
        builder.autoResolve = false;
        // In legacy or test mode no feature list is sent; otherwise the phone-auth feature is
        // required.
        builder.features = (this.isLegacy || this.isTestMode) ? null : new NameVersion[]{Features.PHONE_AUTH_FEATURE};
        builder.callback = new LinkPhoneAuthCallback(this);
        return builder.build();
    }

    @Override
    public final void execute() {
        AuthCredential2 authCredential = CredentialFactory.createCredential(this.verificationId, this.verificationCode);
        this.dispatcher.prepare(this.resultHolder, authCredential);
        RouteBundle bundle = new RouteBundle(authCredential);
        this.started = true;
        this.taskRunner.submit(bundle, null);
    }
}
