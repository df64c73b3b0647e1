/*
 * Parcelable creator that rebuilds a uw from a parcel of tagged fields. readHeader returns the end
 * position, and the low 16 bits of each field header choose the target: 1 version code, 2 status
 * code, 3 PendingIntent, 4 message. Unknown ids are skipped, and missing fields keep 0 or null.
 * checkEnd then checks that reading stopped at end, and newArray gives a typed uw array.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class StatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils2.readHeader(parcel);
        int versionCode = 0;
        PendingIntent pendingIntent = null;
        String message = null;
        int statusCode = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (65535 & header) {
                case 1:
                    versionCode = ParcelUtils2.readInt(parcel, header);
                    break;
                case 2:
                    statusCode = ParcelUtils2.readInt(parcel, header);
                    break;
                case 3:
                    pendingIntent = ParcelUtils2.readParcelable(parcel, header, PendingIntent.CREATOR);
                    break;
                case 4:
                    message = ParcelUtils2.readString(parcel, header);
                    break;
                default:
                    ParcelUtils2.skipField(parcel, header);
                    break;
            }
        }
        ParcelUtils2.checkEnd(parcel, end);
        return new uw(versionCode, statusCode, pendingIntent, message);
    }

    @Override
    public final Object[] newArray(int i) {
        return new uw[i];
    }
}
