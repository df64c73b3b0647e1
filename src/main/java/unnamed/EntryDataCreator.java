/*
 * Rebuilds an EntryData from a parcel written as a header-bounded object of tagged fields. Each
 * field header carries its id in the low 16 bits: ids 1, 2 and 4 are strings, 3 is a long, and any
 * other id is skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class EntryDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ContactMethod.validateObjectHeader(parcel);
        String name = null;
        String appId = null;
        String summary = null;
        long expiresIn = 0L;
        // Reads until the end offset taken from the object header. A field that never appears
        // keeps its default of null or 0.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // For a header whose low 16 bits are 3, the value is read as the expiresIn long.
            int fieldId = 0xffff & header;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            ContactMethod.skipUnknownField(parcel, header);
                            continue;
                        }
                        summary = ContactMethod.createString(parcel, header);
                        continue;
                    }
                    expiresIn = ContactMethod.readLong(parcel, header);
                    continue;
                }
                appId = ContactMethod.createString(parcel, header);
                continue;
            }
            name = ContactMethod.createString(parcel, header);
        }
        // Checks that reading stopped exactly at the declared end.
        ContactMethod.ensureAtEnd(parcel, end);
        // The constructor takes expiresIn before summary, which is not the field id order.
        return new EntryData(name, appId, expiresIn, summary);
    }

    @Override
    public final Object[] newArray(int size) {
        return new EntryData[size];
    }
}
