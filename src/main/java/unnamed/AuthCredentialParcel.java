/*
 * Wraps an AuthCredential so it can be written into a Parcel as a single safe-parcelable object.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class AuthCredentialParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AuthCredentialParcel> CREATOR = new ResultCreator4();
    public final AuthCredential credential;

    public AuthCredentialParcel(AuthCredential credential) {
        this.credential = credential;
    }

    public final void writeToParcel(Parcel outParcel, int i) {
        // The header is opened first and closed with the returned position after the credential is
        // written as field id 1, using the caller's flags.
        int _OutInt = ParcelUtils2.beginObjectHeader(outParcel);
        ParcelUtils2.writeParcelable(outParcel, 1, this.credential, i, false);
        ParcelUtils2.finishObjectHeader(outParcel, _OutInt);
    }
}
