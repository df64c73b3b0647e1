/*
 * Rebuilds a NotificationPayload from a field-tagged parcel. It reads where the record ends, then
 * loops until that position, taking one int per field. The low 16 bits of that int pick the field:
 * ids 1 to 7 become two longs, a boolean, three strings and a Bundle. Other ids are skipped, and
 * fields not present keep their starting values of 0, false or null.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class RecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils2.M0(parcel);
        long firstValue = 0;
        long secondValue = 0;
        String firstText = null;
        String secondText = null;
        String thirdText = null;
        Bundle extras = null;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Only the low 16 bits select the field, and the full int is still passed to the
            // reader. For example, an int whose low half is 4 fills firstText.
            switch (65535 & readInt) {
                case 1:
                    firstValue = ParcelUtils2.v0(parcel, readInt);
                    break;
                case 2:
                    secondValue = ParcelUtils2.v0(parcel, readInt);
                    break;
                case 3:
                    flag = ParcelUtils2.r0(parcel, readInt);
                    break;
                case 4:
                    firstText = ParcelUtils2.A(parcel, readInt);
                    break;
                case 5:
                    secondText = ParcelUtils2.A(parcel, readInt);
                    break;
                case 6:
                    thirdText = ParcelUtils2.A(parcel, readInt);
                    break;
                case 7:
                    extras = ParcelUtils2.w(parcel, readInt);
                    break;
                default:
                    // Unknown ids are skipped rather than failing, so the loop still advances when
                    // a parcel carries extra fields.
                    ParcelUtils2.F0(parcel, readInt);
                    break;
            }
        }
        ParcelUtils2.K(parcel, end);
        // The arguments follow field ids 1 to 7 in order.
        return new NotificationPayload(firstValue, secondValue, flag, firstText, secondText, thirdText, extras);
    }

    @Override
    public final Object[] newArray(int i) {
        return new NotificationPayload[i];
    }
}
