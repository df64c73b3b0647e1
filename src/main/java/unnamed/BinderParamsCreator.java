/*
 * Rebuilds a BinderParams from a parcel by reading tagged fields until the end offset given by the
 * header, keeping the last value seen for each known tag and skipping any unknown tag, then
 * passing the collected string, binder and two flags to the constructor.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class BinderParamsCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelHelper.readHeaderEnd(parcel);
        // Fields missing from the parcel keep these defaults, which are null for the string and
        // binder and false for both flags.
        String stringValue = null;
        IBinder iBinder = null;
        boolean secondFlag = false;
        boolean firstFlag = false;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each header pick the field. Tag 3 feeds firstFlag and tag 4 feeds
            // secondFlag, and the constructor takes them in that tag order.
            switch (65535 & header) {
                case 1:
                    stringValue = ParcelHelper.readString(parcel, header);
                    break;
                case 2:
                    iBinder = ParcelHelper.readBinder(parcel, header);
                    break;
                case 3:
                    firstFlag = ParcelHelper.readBoolean(parcel, header);
                    break;
                case 4:
                    secondFlag = ParcelHelper.readBoolean(parcel, header);
                    break;
                default:
                    ParcelHelper.skipField(parcel, header);
                    break;
            }
        }
        ParcelHelper.checkEnd(parcel, end);
        return new BinderParams(stringValue, iBinder, firstFlag, secondFlag);
    }

    @Override
    public final Object[] newArray(int i) {
        return new BinderParams[i];
    }
}
