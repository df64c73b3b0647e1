/*
 * Reads a LongPairValue from a parcel as tagged fields: id 1 becomes the first constructor
 * argument and id 2 the second, and each stays 0 when absent.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class LongPairCreator implements Parcelable.Creator<LongPairValue> {
    @Override
    public final LongPairValue createFromParcel(Parcel parcel) {
        int beginObjectHeader = ParcelUtils2.beginObjectHeader(parcel);

        long j = 0L;
        long readLong = j;
        // Loops until dataPosition reaches the end position from the header call; fields may
        // arrive in any order, and a repeated id keeps its last value.
        while (parcel.dataPosition() < beginObjectHeader) {
            int readInt = parcel.readInt();
            switch (65535 & readInt) {
                case 1:  
                    readLong = ParcelUtils2.readLong(parcel, readInt);
                    break;
                case 2:  
                    j = ParcelUtils2.readLong(parcel, readInt);
                    break;
                default:
                    ParcelUtils2.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelUtils2.finishObjectHeader(parcel, beginObjectHeader);
        return new LongPairValue(readLong, j);
    }

    @Override
    public final LongPairValue[] newArray(int size) {
        return new LongPairValue[size];
    }
}
