/*
 * Binder interface in which each call passes a RequestCallback along with its input. The
 * non-deprecated calls each take a single typed parcelable, while the deprecated calls take plain
 * strings, credentials, or both.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteRequestService extends IInterface {

    void cancelRequest(AuthCredentialParcel oAuth, RequestCallback callback);

    void deleteEntries(ParcelableTokenPair data, RequestCallback callback);

    void syncMetadata(TokenParcel data, RequestCallback callback);

    /**
     * Takes the EmailCredential2 type that ContactInfoCreator rebuilds from a parcel.
     */
    @Deprecated
    void submitSettings(EmailCredential2 emailCredential2, RequestCallback callback);

    void publishEvent(TokenRequest session, RequestCallback callback);

    void pollStatus(EmailCredentials email, RequestCallback callback);

    void fetchBatch(ResultParcel result, RequestCallback callback);

    void loadSession(TokenInfo info, RequestCallback callback);

    void notifyChanged(ParcelableStringTriple triple, RequestCallback callback);

    void queryRecords(ProviderRequestParams params, RequestCallback callback);

    @Deprecated
    void subscribeLegacy(String identifier, String value, RequestCallback callback);

    @Deprecated
    void requestLegacy(CredentialParcel credential, RequestCallback callback);

    /**
     * Takes the same PhoneAuthCredentialData type that LinkPhoneAuthTask requires to be non-null.
     */
    @Deprecated
    void linkLegacy(PhoneAuthCredentialData phoneAuthCredentialData, RequestCallback callback);

    @Deprecated
    void attachLegacy(String subscriptionId, PhoneAuthCredentialData credential, RequestCallback callback);

    @Deprecated
    void removeLegacy(String subscriptionId, String value, RequestCallback callback);

    @Deprecated
    void unsubscribeLegacy(String subscriptionId, RequestCallback callback);

    @Deprecated
    void sendLegacyMessage(String id, String action, String payload, RequestCallback callback);

    @Deprecated
    void updateLegacy(String token, CredentialParcel credential, RequestCallback callback);
}
