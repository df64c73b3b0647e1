/*
 * Rebuilds a WakeLockEvent from a SafeParcel-style parcel. The low 16 bits of each field header
 * give a field id that routes its value into a local; ids not listed, such as 3, 7 and 9, are
 * skipped. Fields may arrive in any order, a repeated id overwrites the earlier value, and absent
 * fields keep 0, null or false. After finishHeader the locals go to the WakeLockEvent constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.stats.WakeLockEvent;

import java.util.ArrayList;

public final class WakeLockEventCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils2.readHeader(parcel);
        int versionCode = 0;
        long timeMillis = 0;
        int eventType = 0;
        String wakeLockName = null;
        int secondaryEventType = 0;
        ArrayList<String> callingPackages = null;
        String trackingId = null;
        long elapsedTime = 0;
        int priority = 0;
        String secondaryName = null;
        String callingPackage = null;
        float motionLevel = 0;
        long eventElapsedTime = 0;
        String deviceState = null;
        boolean flag = false;
        // The loop stops at the end position from readHeader, so nothing past this object's block
        // is read as a field.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch(65535 & header) {
                default:
                    ParcelUtils2.skipField(parcel, header);
                    break;
                case 1:
                    versionCode = ParcelUtils2.readIntField(parcel, header);
                    break;
                case 2:
                    timeMillis = ParcelUtils2.readLongField(parcel, header);
                    break;
                case 4:
                    wakeLockName = ParcelUtils2.readStringField(parcel, header);
                    break;
                case 5:
                    secondaryEventType = ParcelUtils2.readIntField(parcel, header);
                    break;
                case 6:
                    callingPackages = ParcelUtils2.readStringListField(parcel, header);
                    break;
                case 8:
                    elapsedTime = ParcelUtils2.readLongField(parcel, header);
                    break;
                case 10:
                    callingPackage = ParcelUtils2.readStringField(parcel, header);
                    break;
                case 11:
                    eventType = ParcelUtils2.readIntField(parcel, header);
                    break;
                case 12:
                    trackingId = ParcelUtils2.readStringField(parcel, header);
                    break;
                case 13:
                    secondaryName = ParcelUtils2.readStringField(parcel, header);
                    break;
                case 14:
                    priority = ParcelUtils2.readIntField(parcel, header);
                    break;
                case 15:
                    // The float field has no helper here: its size is checked against 4 bytes, the
                    // width of a float, before it is read directly.
                    ParcelUtils2.checkSize(parcel, header, 4);
                    motionLevel = parcel.readFloat();
                    break;
                case 16:
                    eventElapsedTime = ParcelUtils2.readLongField(parcel, header);
                    break;
                case 17:
                    deviceState = ParcelUtils2.readStringField(parcel, header);
                    break;
                case 18:
                    flag = ParcelUtils2.readBooleanField(parcel, header);
                    break;
            }
        }
        ParcelUtils2.finishHeader(parcel, end);
        // Argument order differs from field-id order: eventType from id 11 comes third, and
        // callingPackage from id 10 precedes secondaryName from id 13, so the reads and this call
        // must change together.
        return new WakeLockEvent(versionCode, timeMillis, eventType, wakeLockName, secondaryEventType, callingPackages, trackingId, elapsedTime, priority, callingPackage, secondaryName, motionLevel, eventElapsedTime, deviceState, flag);
    }

    @Override
    public final Object[] newArray(int i) {
        return new WakeLockEvent[i];
    }
}
