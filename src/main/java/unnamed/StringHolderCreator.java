/*
 * Rebuilds a StringHolder from a parcel in header-plus-fields form, reading field headers up to
 * the end position taken from the object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringHolderCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils2.validateObjectHeader(parcel);
        String str = null;
        while (parcel.dataPosition() < end) {
            int i = parcel.readInt();
            // The low 16 bits hold the field id
            if ((65535 & i) != 1) {
                ParcelUtils2.skipUnknownField(parcel, i);
            } else {
                // If field 1 appears twice, the last value wins.
                str = ParcelUtils2.createString(parcel, i);
            }
        }
        // Checks that reading stopped exactly at the end given by the header.
        ParcelUtils2.ensureAtEnd(parcel, end);
        return new StringHolder(str);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new StringHolder[i];
    }
}
