/*
 * Client-side Binder proxy for an auth service: each public method packs its arguments into a
 * Parcel and makes one blocking remote call with a fixed transaction code. Every call gets its
 * parcel from obtainRequestParcel, which writes the interface descriptor first. The method then
 * writes its arguments in parameter order, and transactAndRecycle sends the parcel, rethrows any
 * exception the service reported and recycles both parcels. Results arrive only through the
 * RequestCallback written into the request, since only the exception status is read from the
 * reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class FirebaseAuthServiceProxy implements FirebaseAuthService, IInterface {
    /**
     * Because of generic erasure, the cast to T is never checked at run time, so a checked
     * exception such as RemoteException can leave methods that do not declare it. The
     * RuntimeException return type lets callers write throw rethrowUnchecked(e), so the compiler
     * sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }

    public final IBinder remote;
    /**
     * The service side checks this token with enforceInterface, so it must equal the descriptor
     * that the remote stub registered, or every call fails.
     */
    public final String descriptor = "com.google.firebase.auth.api.internal.IFirebaseAuthService";

    public FirebaseAuthServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public final void publishEvent(TokenRequest request, RequestCallback callback) {
        // Every method below follows this pattern: request object first, then the callback, then
        // the transaction code the service dispatches on to pick its handler.
        Parcel data = obtainRequestParcel();
        ParcelUtil.writeParcelable(data, request);
        ParcelUtil.writeCallback(data, callback);
        transactAndRecycle(124, data);
    }

    @Override
    public final void fetchBatch(ResultParcel result, RequestCallback callback) {
        Parcel data = obtainRequestParcel();
        ParcelUtil.writeParcelable(data, result);
        ParcelUtil.writeCallback(data, callback);
        transactAndRecycle(129, data);
    }

    @Override
    public final void submitSettings(EmailCredential2 arg0, RequestCallback callback) {
        Parcel data = obtainRequestParcel();
        ParcelUtil.writeParcelable(data, arg0);
        ParcelUtil.writeCallback(data, callback);
        transactAndRecycle(29, data);
    }

    @Override
    public final void queryRecords(Account2 account, RequestCallback callback) {
        Parcel data = obtainRequestParcel();
        ParcelUtil.writeParcelable(data, account);
        ParcelUtil.writeCallback(data, callback);
        transactAndRecycle(101, data);
    }

    @Override
    public final void syncMetadata(TokenParcel parcel, RequestCallback callback) {
        Parcel data = obtainRequestParcel();
        ParcelUtil.writeParcelable(data, parcel);
        ParcelUtil.writeCallback(data, callback);
        transactAndRecycle(111, data);
    }

    @Override
    public final void loadSession(TokenInfo tokenInfo, RequestCallback callback) {
        Parcel data = obtainRequestParcel();
        ParcelUtil.writeParcelable(data, tokenInfo);
        ParcelUtil.writeCallback(data, callback);
        transactAndRecycle(112, data);
    }

    @Override
    public final void cancelRequest(AuthCredentialParcel arg0, RequestCallback callback) {
        Parcel data = obtainRequestParcel();
        ParcelUtil.writeParcelable(data, arg0);
        ParcelUtil.writeCallback(data, callback);
        transactAndRecycle(103, data);
    }

    @Override
    public final void notifyChanged(ParcelableStringTriple arg0, RequestCallback callback) {
        Parcel data = obtainRequestParcel();
        ParcelUtil.writeParcelable(data, arg0);
        ParcelUtil.writeCallback(data, callback);
        transactAndRecycle(107, data);
    }

    @Override
    public final void deleteEntries(ParcelableTokenPair tokenPair, RequestCallback callback) {
        Parcel data = obtainRequestParcel();
        ParcelUtil.writeParcelable(data, tokenPair);
        ParcelUtil.writeCallback(data, callback);
        transactAndRecycle(123, data);
    }

    @Override
    public final void requestLegacy(AuthCredential arg0, RequestCallback callback) {
        Parcel data = obtainRequestParcel();
        ParcelUtil.writeParcelable(data, arg0);
        ParcelUtil.writeCallback(data, callback);
        transactAndRecycle(3, data);
    }

    @Override
    public final void updateLegacy(String arg0, AuthCredential arg1, RequestCallback callback) {
        Parcel data = obtainRequestParcel();
        // The service reads arguments by position, so the string must stay ahead of the
        // credential.
        data.writeString(arg0);
        ParcelUtil.writeParcelable(data, arg1);
        ParcelUtil.writeCallback(data, callback);
        transactAndRecycle(12, data);
    }

    @Override
    public final void subscribeLegacy(String arg0, String arg1, RequestCallback callback) {
        Parcel data = obtainRequestParcel();
        // Both arguments are plain strings, so swapping their order here would reach the service
        // unnoticed.
        data.writeString(arg0);
        data.writeString(arg1);
        ParcelUtil.writeCallback(data, callback);
        transactAndRecycle(8, data);
    }

    @Override
    public final void linkLegacy(PhoneAuthCredentialData arg0, RequestCallback callback) {
        Parcel data = obtainRequestParcel();
        ParcelUtil.writeParcelable(data, arg0);
        ParcelUtil.writeCallback(data, callback);
        transactAndRecycle(23, data);
    }

    @Override
    public final void pollStatus(EmailCredentials credentials, RequestCallback callback) {
        Parcel data = obtainRequestParcel();
        ParcelUtil.writeParcelable(data, credentials);
        ParcelUtil.writeCallback(data, callback);
        transactAndRecycle(108, data);
    }

    @Override
    public final void unsubscribeLegacy(String arg0, RequestCallback callback) {
        Parcel data = obtainRequestParcel();
        data.writeString(arg0);
        ParcelUtil.writeCallback(data, callback);
        transactAndRecycle(1, data);
    }

    @Override
    public final void removeLegacy(String arg0, String arg1, RequestCallback callback) {
        Parcel data = obtainRequestParcel();
        data.writeString(arg0);
        data.writeString(arg1);
        ParcelUtil.writeCallback(data, callback);
        transactAndRecycle(7, data);
    }

    @Override
    public final void attachLegacy(String arg0, PhoneAuthCredentialData arg1, RequestCallback callback) {
        Parcel data = obtainRequestParcel();
        data.writeString(arg0);
        ParcelUtil.writeParcelable(data, arg1);
        ParcelUtil.writeCallback(data, callback);
        transactAndRecycle(24, data);
    }

    @Override
    public final void sendLegacyMessage(String arg0, String arg1, String arg2, RequestCallback callback) {
        Parcel data = obtainRequestParcel();
        data.writeString(arg0);
        data.writeString(arg1);
        // Three strings, then the callback; the order must match what the service reads for code
        // 11.
        data.writeString(arg2);
        ParcelUtil.writeCallback(data, callback);
        transactAndRecycle(11, data);
    }

    public final Parcel obtainRequestParcel() {
        // Parcel.obtain draws from a pool, so each parcel made here must be recycled, which
        // transactAndRecycle does.
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /**
     * Sends obtained {@code data} to transact <b>synchronously</b>,
     * and separately recycles both data and reply Parcels
     */
    public final void transactAndRecycle(int transactionCode, Parcel data) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                // Flag 0 makes the call blocking rather than one-way, so the calling thread waits
                // until the service answers.
                remote.transact(transactionCode, data, reply, 0);
                // readException rethrows any exception the service wrote into the reply, turning a
                // remote failure into a local throw.
                reply.readException();
            } finally {
                // Both parcels are recycled whether the call succeeded, failed remotely or threw,
                // and neither may be used afterwards.
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable e) {
            // Any Throwable, checked or not, is rethrown unchanged rather than wrapped.
            throw rethrowUnchecked(e);
        }
    }
}
