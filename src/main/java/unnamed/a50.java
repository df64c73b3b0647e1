/*
 * Parcelable result holding an id string, a list of UserAccount and a SignInCredentialHolder,
 * written to a parcel as fields 1, 2 and 3.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class a50 extends c00 {
    public static final Parcelable.Creator<a50> CREATOR = new SignInResultCreator();
    public String c;
    public List<UserAccount> d;
    public SignInCredentialHolder e;

    public a50(String id, List<UserAccount> accounts, SignInCredentialHolder credential) {
        this.c = id;
        this.d = accounts;
        this.e = credential;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Every field write must fall between e and the closing X1 that receives its position.
        int idx = ParcelUtils2.e(dest);
        ParcelUtils2.X0(dest, 1, this.c, false);
        ParcelUtils2.a1(dest, 2, this.d, false);
        // The parcel flags are passed on only for the credential, the one nested Parcelable field.
        ParcelUtils2.W0(dest, 3, this.e, flags, false);
        ParcelUtils2.X1(dest, idx);
    }
}
