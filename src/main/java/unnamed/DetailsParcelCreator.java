/*
 * Rebuilds a PhoneAuthCredentialData from a header-framed parcel. It reads tagged fields up to the
 * header's end position, keeps five strings and two booleans by id and skips ids it does not
 * recognise.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DetailsParcelCreator implements Parcelable.Creator{

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils2.validateObjectHeader(parcel);
        // Absent fields stay null or false, so a parcel may leave out any id.
        String firstString = null;
        String secondString =null;
        String thirdString = null;
        String fourthString = null;
        String fifthString = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        // Fields may arrive in any order since each is matched by id; a repeated id keeps the last
        // value.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the field id is kept in the low 16 bits of the header
            switch (0xffff & header) {
                case 1:
                    firstString = ParcelUtils2.createString(parcel, header);
                    break;
                case 2:
                    secondString = ParcelUtils2.createString(parcel, header);
                    break;
                case 3:
                    firstFlag = ParcelUtils2.readBoolean(parcel, header);
                    break;
                case 4:
                    thirdString = ParcelUtils2.createString(parcel, header);
                    break;
                case 5:
                    secondFlag = ParcelUtils2.readBoolean(parcel, header);
                    break;
                case 6:
                    fourthString = ParcelUtils2.createString(parcel, header);
                    break;
                case 7:
                    fifthString = ParcelUtils2.createString(parcel, header);
                    break;
                default:
                    ParcelUtils2.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelUtils2.ensureAtEnd(parcel, end);
        // Arguments follow ids 1 through 7, so the two flags from ids 3 and 5 sit third and fifth.
        return new PhoneAuthCredentialData(firstString, secondString, firstFlag, thirdString, secondFlag, fourthString, fifthString);
    }

    @Override
    public final Object[] newArray(int size) {
        // Typed array so callers get PhoneAuthCredentialData elements.
        return new PhoneAuthCredentialData[size];
    }
}
