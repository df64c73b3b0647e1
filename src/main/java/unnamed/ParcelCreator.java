/*
 * Rebuilds an Account2 from a parcel by walking tagged fields up to the end position from the
 * header, keeping field 1 as the account name and skipping all other fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils2.readObjectHeader(parcel);
        // If field 1 never appears, the account is created with a null name.
        String accountName = null;
        while (parcel.dataPosition() < end) {
            int n = parcel.readInt();
            // The low 16 bits of each header int hold the field id.
            switch (65535 & n) {
                default:
                    ParcelUtils2.skipField(parcel, n);
                    break;
                case 1:
                    accountName = ParcelUtils2.readString(parcel, n);
                    break;
            }
        }
        ParcelUtils2.ensureAtEnd(parcel, end);
        return new Account2(accountName);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Account2[size];
    }
}
