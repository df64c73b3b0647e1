/*
 * Rebuilds a TokenInfo from a tagged parcel. Field 1 is the token string, field 2 is a nested
 * CredentialParcel read with that type's own creator, and other ids are skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class LinkedInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ContactMethod.validateObjectHeader(parcel);
        String token = null;
        CredentialParcel credential = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldId = 0xffff & header;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    ContactMethod.skipUnknownField(parcel, header);
                    continue;
                }
                // The nested object is decoded by CredentialParcel.CREATOR.
                credential = ContactMethod.createParcelable(parcel, header, CredentialParcel.CREATOR);
                continue;
            }
            token = ContactMethod.createString(parcel, header);
        }
        // Fields that never appear stay null through the end check.
        ContactMethod.ensureAtEnd(parcel, end);
        return new TokenInfo(token, credential);
    }

    @Override
    public final Object[] newArray(int size) {
        return new TokenInfo[size];
    }
}
