/*
 * Reads a TokenParcel from a field-tagged parcel: fields tagged 1, 2 and 3 fill the three strings
 * in order, any other tag is skipped, and missing fields stay null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TripleStringCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils2.validateObjectHeader(parcel);
        String str = null;
        String str2 = null;
        String str3 = null;
        // The loop stops at the end position taken from the header, so it never reads past this
        // object's fields.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (65535 & header) {
                case 1:
                    str = ParcelUtils2.createString(parcel, header);
                    break;
                case 2:
                    str2 = ParcelUtils2.createString(parcel, header);
                    break;
                case 3:
                    str3 = ParcelUtils2.createString(parcel, header);
                    break;
                default:
                    ParcelUtils2.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelUtils2.ensureAtEnd(parcel, end);
        return new TokenParcel(str, str2, str3);
    }

    @Override
    public final Object[] newArray(int i) {
        return new TokenParcel[i];
    }
}
