/*
 * Rebuilds a StringParcel from a parcel written with numbered field headers, keeping only field 1.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates instances of class StringParcel from Parcels.
 */
public final class ParcelableStringCreator implements Parcelable.Creator {


    @Override
    public final Object createFromParcel(Parcel parcel) {
        int size = ParcelUtils2.readObjectHeader(parcel);
        String string1 = null;
        while (parcel.dataPosition() < size) {
            int header = parcel.readInt();
            // The low 16 bits of each header hold the field id. Id 1 is read as the string and any
            // other id is skipped, so parcels that carry extra fields can still be read.
            switch (header & 65535) {
                case 1: {
                    string1 = ParcelUtils2.readString(parcel, header);
                    break;
                }
                default: {
                    ParcelUtils2.skipUnknownField(parcel, header);
                    break;
                }
            }
        }

        // Called after the loop with the same end position that readObjectHeader returned.
        ParcelUtils2.validateObjectHeader(parcel, size);
        return new StringParcel(string1);
    }

    @Override
    public final Object[] newArray(int length) {
        return new StringParcel[length];
    }
}
