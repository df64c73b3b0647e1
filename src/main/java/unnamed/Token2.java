/*
 * Credential holding one token string. The constructor passes the token through
 * ParcelUtils2.checkNotEmpty before storing it, and copy makes a new instance with the same
 * string. writeToParcel stores the token as field 1 inside an object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class Token2 extends AuthCredential3 {
    public static final Parcelable.Creator<Token2> CREATOR = new Token2Creator();
    public final String token;

    public Token2(String token) {
        ParcelUtils2.checkNotEmpty(token);
        this.token = token;
    }

    @Override
    public final AuthCredential3 copy() {
        return new Token2(token);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The position returned by beginObjectHeader goes to finishObjectHeader after the field is
        // written.
        int pos = ParcelUtils2.beginObjectHeader(parcel);
        ParcelUtils2.writeString(parcel, 1, this.token, false);
        ParcelUtils2.finishObjectHeader(parcel, pos);
    }
}
