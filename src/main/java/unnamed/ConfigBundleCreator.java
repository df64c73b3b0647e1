/*
 * Rebuilds a ParcelableResult from a parcel by reading tagged fields until the header's end
 * offset. Each tag selects one of two strings, two booleans, a nested StringListParcelable or a
 * string list, and any other tag is skipped. The values reach the constructor in tag order, so the
 * argument positions, not the order in which the locals are declared, define the mapping.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ConfigBundleCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelHelper.readHeaderEnd(parcel);
        String firstString = null;
        String secondString = null;
        boolean secondFlag = false;
        StringListParcelable nested = null;
        ArrayList<String> stringList = null;
        boolean firstFlag = false;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Handled tags run from 2 to 7, so a field tagged 1 goes to skipField like any unknown
            // tag.
            switch (65535 & header) {
                case 2:
                    firstString = ParcelHelper.readString(parcel, header);
                    break;
                case 3:
                    firstFlag = ParcelHelper.readBoolean(parcel, header);
                    break;
                case 4:
                    secondString = ParcelHelper.readString(parcel, header);
                    break;
                case 5:
                    secondFlag = ParcelHelper.readBoolean(parcel, header);
                    break;
                case 6:
                    // The nested object is decoded by handing StringListParcelable.CREATOR to
                    // readParcelable.
                    nested = ParcelHelper.readParcelable(parcel, header, StringListParcelable.CREATOR);
                    break;
                case 7:
                    stringList = ParcelHelper.readStringList(parcel, header);
                    break;
                default:
                    ParcelHelper.skipField(parcel, header);
                    break;
            }
        }
        ParcelHelper.checkEnd(parcel, end);
        // Any field absent from the parcel reaches the constructor as null or false.
        return new ParcelableResult(firstString, firstFlag, secondString, secondFlag, nested, stringList);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelableResult[i];
    }
}
