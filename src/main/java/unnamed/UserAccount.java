/*
 * Parcelable account record holding an account ID, a user ID, a name and a timestamp, created from
 * parcels by ParcelDataCreator.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

public final class UserAccount extends AbstractSafeParcelable {
    public static final Parcelable.Creator<UserAccount> CREATOR = new ParcelDataCreator();

    public final String accountId;

    public final String userId;

    public final String name;

    public final long timestamp;

    public UserAccount(String str, String str2, String str3, long j) {
        this.accountId = str;
        // Only the user ID goes through checkNotEmpty; the other values are stored as given.
        ParcelUtils2.checkNotEmpty(str2);
        this.userId = str2;
        this.name = str3;
        this.timestamp = j;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The four values are written as fields 1 to 4 between the header and its finish call.
        int e = ParcelUtils2.beginObjectHeader(parcel);
        ParcelUtils2.writeString(parcel, 1, this.accountId, false);
        ParcelUtils2.writeString(parcel, 2, this.userId, false);
        ParcelUtils2.writeString(parcel, 3, this.name, false);
        // Field numbers identify values in the parcel, so changing a number changes the format the
        // creator must read.
        ParcelUtils2.writeLong(parcel, 4, this.timestamp);
        ParcelUtils2.finishObjectHeader(parcel, e);
    }
}
