/*
 * Rebuilds TitledItems from a parcel written as a sequence of field headers. It reads headers
 * until the object's end position. Field 1 and field 2 are decoded as strings and field 3 as a
 * typed list of ListEntry, and unknown ids are skipped. It then checks that reading stopped at the
 * end. Any field not present stays null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class NamedListCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the position where this object's data ends.
        int end = ParcelUtils2.validateObjectHeader(parcel);
        String secondValue = null;
        String firstValue = null;
        ArrayList items = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch ((char) header) {
                case 1:
                    firstValue = ParcelUtils2.createString(parcel, header);
                    break;
                case 2:
                    secondValue = ParcelUtils2.createString(parcel, header);
                    break;
                case 3:
                    items = ParcelUtils2.createTypedList(parcel, header, ListEntry.CREATOR);
                    break;
                default:
                    ParcelUtils2.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelUtils2.ensureAtEnd(parcel, end);
        // Field 1 goes in as the first constructor argument and field 2 as the second, whatever
        // order they were read in.
        return new TitledItems(firstValue, secondValue, items);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new TitledItems[i];
    }
}
