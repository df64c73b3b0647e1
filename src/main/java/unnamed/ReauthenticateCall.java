/*
 * Runs a reauthentication request. The constructor rejects a null credential and wraps it in a
 * parcel, and buildRequest sets up the remote call, asking for the auth feature unless either
 * opt-out flag is set. doExecute then accepts the server response only if it belongs to the
 * current user.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class ReauthenticateCall extends ApiTask<Object, AuthOperationCallback> {

    public final AuthCredentialParcel credentialParcel;

    public ReauthenticateCall(AuthCredential3 authCredential3, String extra) {
        super(2);
        ParcelUtils2.checkNotNull(authCredential3, "credential cannot be null");
        CredentialRequest credentialRequest = ParcelUtils2.toCredentialRequest(authCredential3, extra);
        credentialRequest.enabled = false;
        credentialParcel = new AuthCredentialParcel(credentialRequest);
    }

    @Override
    public final RequestConfig<RequestHolder, Object> buildRequest() {
        RequestConfig.RequestConfigBuilder builder = RequestConfig.builder();
        builder.autoResolve = false;

        Feature[] featuresArray = null;
        // If either opt-out flag is set, features stays null and the call declares no required
        // feature.
        if (!featureOptOut && !secondaryFeatureOptOut) {
            featuresArray = new Feature[1];
            featuresArray[0] = Features.AUTH;
        }
        builder.features = featuresArray;

        builder.call = new AuthCallbackAdapter(this);
        return builder.build();
    }

    @Override
    public final void doExecute() {
        // The response becomes a credential for the same app, and its id is compared
        // case-insensitively with the current user's id.
        AuthCredential2 authCredential = CredentialFactory.create(app, response);
        if (((AuthCredential2) currentCredential).details.id.equalsIgnoreCase(authCredential.details.id)) {
            // The update listener receives the new token and credential before the result is
            // delivered to the callback.
            updateListener.onCredentialUpdated(tokenResponse, authCredential);
            RouteBundle routeBundle = new RouteBundle(authCredential);
            resultDelivered = true;
            callback.setResult(routeBundle, null);
            return;
        }
        // ids differ: report a user mismatch
        Status status = new Status(17024, null);
        resultDelivered = true;
        callback.setResult(null, status);
    }

    @Override
    public final String getOperationName() {
        return "reauthenticateWithCredentialWithData";
    }
}
