/*
 * Authentication API task that signs in with a credential. The constructor converts the given
 * credential into a parcelable request, and createApiCall builds the remote call with auto-resolve
 * off. onExecute builds a credential from inherited fields and passes it to two inherited
 * callbacks, the second wrapped in a RouteBundle.
 */
package unnamed;

public final class SignInWithCredentialOperation extends ApiTask<Object, AuthOperationCallback> {
    public final AuthCredentialParcel signInClient;

    public SignInWithCredentialOperation(AuthCredential3 credential, String cid) {
        super(2);
        ParcelUtils2.checkNotNull(credential, "credential cannot be null");
        AuthCredential authCredential = ParcelUtils2.toAuthCredential(credential, cid);
        this.signInClient = new AuthCredentialParcel(authCredential);
    }

    public final String getName() {
        return "signInWithCredential";
    }

    public final TaskBase<RequestHolder, Object> createApiCall() {
        TaskBase.Builder builder = TaskBase.builder();
        builder.autoResolve = false;
        // The sign-in feature is required only when primaryCell17 and primaryCell18 are both
        // false; otherwise no features are listed.
        builder.features = !primaryCell17 && !primaryCell18 ? new NameVersion[]{Features.SIGN_IN} : null;
        builder.call = new SignInRemoteCall(this);
        return builder.build();
    }

    public final void onExecute() {
        AuthCredential2 authCredential2 = CredentialFactory.createCredential(loadingProgress, primaryCell8);
        primaryCell2.apply(this.primaryCell7, authCredential2);
        RouteBundle _OutRouteBundle = new RouteBundle(authCredential2);
        primaryCell19 = true;
        primaryCell4.apply(_OutRouteBundle, null);
    }
}
