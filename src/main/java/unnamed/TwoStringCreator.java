/*
 * Reads a StringPairParcel from a field-tagged parcel, mapping field ids 1 and 2 to the two
 * strings and skipping any other id; absent fields stay null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TwoStringCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils2.validateObjectHeader(parcel);
        String str = null;
        String str2 = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits of the header form the id, so a header of 65538 (0x10002)
            // selects case 2.
            switch (65535 & header) {
                case 1:
                    str = ParcelUtils2.createString(parcel, header);
                    break;
                case 2:
                    str2 = ParcelUtils2.createString(parcel, header);
                    break;
                default:
                    ParcelUtils2.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelUtils2.ensureAtEnd(parcel, end);
        return new StringPairParcel(str, str2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new StringPairParcel[i];
    }
}
