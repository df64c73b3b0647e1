/*
 * Parcelable holder of three strings and a UserAccount. writeToParcel writes them as fields 2 to 5
 * between a header and a closing call. CREATOR, a NamedRecordCreator, is the reader for this type.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

public final class SchoolAddressParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SchoolAddressParcel> CREATOR = new NamedRecordCreator();
    public String token;
    public String accountId;
    public String email;
    public UserAccount location;

    public SchoolAddressParcel() {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned here is passed to X1 after the last field, so every field write
        // must stay between these two calls.
        int header = ParcelUtils2.e(parcel);
        ParcelUtils2.X0(parcel, 2, this.token, false);
        ParcelUtils2.X0(parcel, 3, this.accountId, false);
        ParcelUtils2.X0(parcel, 4, this.email, false);
        // The parcelable flags i are forwarded to the nested UserAccount write.
        ParcelUtils2.W0(parcel, 5, this.location, i, false);
        ParcelUtils2.X1(parcel, header);
    }

    public SchoolAddressParcel(String token, String accountId, String email, UserAccount location) {
        this.token = token;
        this.accountId = accountId;
        this.email = email;
        this.location = location;
    }
}
