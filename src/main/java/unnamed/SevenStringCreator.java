/*
 * Rebuilds a ContactDetails from a field-tagged parcel. The object header gives the end position,
 * and the loop then reads each field header and uses its low 16 bits as the field id to choose
 * which of seven strings to fill. Unknown ids are skipped rather than failing, and any string
 * absent from the parcel stays null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SevenStringCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils2.validateObjectHeader(parcel);
        String remark = null;
        String number = null;
        String remarkMoreInfo = null;
        String name = null;
        String place = null;
        String municipality = null;
        String id = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Masking with 65535 keeps only the field id; the full header still goes to the
            // helper. Ids here start at 2, so a field with id 1 falls to the default branch and is
            // skipped.
            switch (65535 & header) {
                case 2:
                    remark = ParcelUtils2.createString(parcel, header);
                    break;
                case 3:
                    number = ParcelUtils2.createString(parcel, header);
                    break;
                case 4:
                    remarkMoreInfo = ParcelUtils2.createString(parcel, header);
                    break;
                case 5:
                    name = ParcelUtils2.createString(parcel, header);
                    break;
                case 6:
                    place = ParcelUtils2.createString(parcel, header);
                    break;
                case 7:
                    municipality = ParcelUtils2.createString(parcel, header);
                    break;
                case 8:
                    id = ParcelUtils2.createString(parcel, header);
                    break;
                default:
                    ParcelUtils2.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks the final read position against the end found from the header.
        ParcelUtils2.ensureAtEnd(parcel, end);
        return new ContactDetails(remark, number, remarkMoreInfo, name, place, municipality, id);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns a sized ContactDetails array, as Parcelable.Creator requires for typed arrays.
        return new ContactDetails[i];
    }
}
