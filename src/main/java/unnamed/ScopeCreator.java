/*
 * Rebuilds a Scope from a SafeParcel-style parcel: after reading the header's end position, it
 * reads fields until that position, taking field 1 as the version int and field 2 as the string,
 * skipping any other id, then calls finishHeader before constructing the Scope.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

public final class ScopeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils2.readHeader(parcel);
        int version = 0;
        String url = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is the low 16 bits of the header.
            switch (65535 & header) {
                case 1:
                    version = ParcelUtils2.readIntField(parcel, header);
                    break;
                case 2:
                    url = ParcelUtils2.readStringField(parcel, header);
                    break;
                default:
                    ParcelUtils2.skipField(parcel, header);
                    break;
            }
        }
        ParcelUtils2.finishHeader(parcel, end);
        return new Scope(version, url);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Scope[size];
    }
}
