/*
 * Rebuilds a ScopedParcelable from a parcel in ParcelUtils2's header format. Each field starts
 * with a header int whose low 16 bits give its id, and ids 1 to 4 fill the four constructor
 * arguments.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

public final class ScopeCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int w = ParcelUtils2.validateObjectHeader(parcel);

        int i = 0;
        int versionCode = 0;
        int clientVersion = 0;
        Scope[] scopes = null;

        // w comes from validateObjectHeader and marks where this object ends. Unknown ids are
        // skipped, so extra fields do not stop the read, and any id 1 to 4 that is absent leaves
        // its value at 0 or null.
        while (parcel.dataPosition() < w) {
            int readInt = parcel.readInt();
            int type = 65535 & readInt;

            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        if (type != 4) {
                            ParcelUtils2.skipUnknownField(parcel, readInt);
                        } else {
                            scopes = ParcelUtils2.createTypedArray(parcel, readInt, Scope.CREATOR);
                        }
                    } else {
                        clientVersion = ParcelUtils2.readInt(parcel, readInt);
                    }
                } else {
                    versionCode = ParcelUtils2.readInt(parcel, readInt);
                }
            } else {
                i = ParcelUtils2.readInt(parcel, readInt);
            }
        }
        ParcelUtils2.ensureAtEnd(parcel, w);
        return new ScopedParcelable(i, versionCode, clientVersion, scopes);
    }

    @Override
    public final Object[] newArray(int i) {
        // Gives the Parcelable machinery an array of the requested size, with every element null.
        return new ScopedParcelable[i];
    }
}
