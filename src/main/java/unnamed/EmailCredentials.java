/*
 * Parcelable holder for an email, a password and a token, written as string fields with ids 1, 2
 * and 3 inside one object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class EmailCredentials extends AbstractSafeParcelable {
    public static final Parcelable.Creator<EmailCredentials> CREATOR = new CreatorImpl4();

    public final String email;
    public final String password;
    public final String token;

    public EmailCredentials(String email, String password, String token) {
        this.email = email;
        this.password = password;
        this.token = token;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int e = ParcelUtils2.beginObjectHeader(parcel);
        ParcelUtils2.writeString(parcel, 1, email, false);
        ParcelUtils2.writeString(parcel, 2, password, false);
        ParcelUtils2.writeString(parcel, 3, token, false);
        // Closes the header opened at position e, so all three field writes must come between
        // these two calls.
        ParcelUtils2.finishObjectHeader(parcel, e);
    }
}
