/*
 * Rebuilds a SchoolAddressParcel from a parcel by reading tagged fields up to the end position
 * given by the header. It collects three strings and a UserAccount, choosing the slot for each by
 * the id in the low 16 bits of its field header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates properly configured {@link SchoolAddressParcel} objects from Parcels.
 */
public final class NamedRecordCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // readHeader returns the position where this object's data ends; any field not found
        // before that position stays null.
        int end = ParcelUtils2.readHeader(parcel);
        String first = null;
        String second = null;
        String third = null;
        UserAccount account = null;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits carry the field id, so a header of 0x00020003 selects field 3
            // and fills second.
            switch (65535 & header) {
                // Field 1 is handled like any unknown id and passed, with its header, to
                // skipUnknown.
                case 1:
                default:
                    ParcelUtils2.skipUnknown(parcel, header);
                    break;
                case 2:
                    first = ParcelUtils2.readString(parcel, header);
                    break;
                case 3:
                    second = ParcelUtils2.readString(parcel, header);
                    break;
                case 4:
                    third = ParcelUtils2.readString(parcel, header);
                    break;
                case 5:
                    account = (UserAccount) ParcelUtils2.readParcelable(parcel, header, UserAccount.CREATOR);
            }
        }

        ParcelUtils2.ensureAtEnd(parcel, end);
        // The strings are passed in field order 2, 3 and 4, followed by the account from field 5.
        return new SchoolAddressParcel(first, second, third, account);
    }

    /**
     * Creates a typed array of {@link SchoolAddressParcel} objects.
     *
     * @param size the length of the array
     */
    @Override
    public final Object[] newArray(int size) {
        return new SchoolAddressParcel[size];
    }
}
