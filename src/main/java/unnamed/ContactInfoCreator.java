/*
 * Rebuilds an EmailCredential2 from a parcel by reading tagged fields until the end offset from
 * the header. Tags 1 to 4 are stored as strings, tag 5 as a boolean, and other tags are skipped. A
 * tag that appears twice keeps its last value, and a missing one stays null or false.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ContactInfoCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelHelper.readHeaderEnd(parcel);
        String firstValue = null;
        String secondValue = null;
        String thirdValue = null;
        String fourthValue = null;
        boolean flag = false;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Masking with 65535 keeps the low 16 bits of the header as the field tag, while each
            // reader still receives the full header.
            switch (65535 & header) {
                case 1:
                    firstValue = ParcelHelper.readString(parcel, header);
                    break;
                case 2:
                    secondValue = ParcelHelper.readString(parcel, header);
                    break;
                case 3:
                    thirdValue = ParcelHelper.readString(parcel, header);
                    break;
                case 4:
                    fourthValue = ParcelHelper.readString(parcel, header);
                    break;
                case 5:
                    flag = ParcelHelper.readBoolean(parcel, header);
                    break;
                default:
                    ParcelHelper.skipField(parcel, header);
                    break;
            }
        }
        ParcelHelper.checkEnd(parcel, end);
        // Constructor arguments follow tag order 1 through 5.
        return new EmailCredential2(firstValue, secondValue, thirdValue, fourthValue, flag);
    }

    @Override
    public final Object[] newArray(int i) {
        return new EmailCredential2[i];
    }
}
