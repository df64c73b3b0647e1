/*
 * Rebuilds a ParcelableTokenPair from a parcel laid out as an object header followed by numbered
 * fields, read until the end offset.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils2.validateObjectHeader(parcel);

        PhoneAuthCredentialData credentialData = null;
        String text = null;
        while (parcel.dataPosition() < end) {

            int header = parcel.readInt();
            // The low 16 bits of each field header give the field number: 1 is the credential
            // data, 2 is the string, and any other field is skipped. A field that never appears
            // stays null.
            switch (65535 & header) {

                case 1:
                    credentialData = ParcelUtils2.createParcelable(parcel, header, PhoneAuthCredentialData.CREATOR);
                    break;
                case 2:
                    text = ParcelUtils2.createString(parcel, header);
                    break;
                default:
                    ParcelUtils2.skipUnknownField(parcel, header);
                    break;
            }
        }


        ParcelUtils2.ensureAtEnd(parcel, end);
        return new ParcelableTokenPair(credentialData, text);
    }

    @Override
    public final Object[] newArray(int size) {

        return new ParcelableTokenPair[size];
    }
}
