/*
 * Rebuilds a ParcelEntry from a parcel laid out as an object header followed by tagged fields. The
 * low 16 bits of each field header select the field: ids 1 to 6 and 8 are strings and 7 is a
 * boolean. Any other id is skipped, so unknown fields do not stop reading. Fields missing from the
 * parcel stay null or false.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class EmailCredentialsCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new ParcelEntry[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        String value6 = null;
        int end = ParcelUtils2.validateObjectHeader(parcel);
        String value1 = null;
        String value2 = null;
        String value3 = null;
        String value4 = null;
        String value5 = null;
        String value8 = null;
        boolean flag7 = false;
        // The loop stops at the end position read from the object header, so it consumes only this
        // object's fields.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (0xFFFF & header) {
                case 1:
                    value1 = ParcelUtils2.createString(parcel, header);
                    break;
                case 2:
                    value2 = ParcelUtils2.createString(parcel, header);
                    break;
                case 3:
                    value3 = ParcelUtils2.createString(parcel, header);
                    break;
                case 4:
                    value4 = ParcelUtils2.createString(parcel, header);
                    break;
                case 5:
                    value5 = ParcelUtils2.createString(parcel, header);
                    break;
                case 6:
                    value6 = ParcelUtils2.createString(parcel, header);
                    break;
                case 7:
                    flag7 = ParcelUtils2.readBoolean(parcel, header);
                    break;
                case 8:
                    value8 = ParcelUtils2.createString(parcel, header);
                    break;
                default:
                    ParcelUtils2.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelUtils2.ensureAtEnd(parcel, end);
        // The constructor order is not field order: field 5 goes third and field 3 goes fifth. For
        // example, field 3 = "a" and field 5 = "b" arrive as arguments "b" and then "a".
        return new ParcelEntry(value1, value2, value5, value4, value3, value6, flag7, value8);
    }
}
