/*
 * Rebuilds a UserAccount from a parcel laid out as tagged fields. readHeader gives the end
 * position. Each field header names a field id: ids 1 to 3 are strings, id 4 is a long, and any
 * other id is skipped. checkEnd then checks the position against that end. A field that is absent
 * keeps its default, null or 0. If an id repeats, the last value read wins.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        long value = 0L;
        String third = null;
        String second = null;
        String first = null;
        int end = ParcelReader.readHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (0xFFFF & header) {
            default:
                ParcelReader.skipField(parcel, header);
                continue;
            case 1:
                first = ParcelReader.readString(parcel, header);
                continue;
            case 2:
                second = ParcelReader.readString(parcel, header);
                continue;
            case 3:
                third = ParcelReader.readString(parcel, header);
                continue;
            case 4:
                // This case has no continue, but it is the last one, so control falls out of the
                // switch and the loop goes on.
                value = ParcelReader.readLong(parcel, header);
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new UserAccount(first, second, third, value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new UserAccount[size];
    }
}
