/*
 * Rebuilds a ResultParcel from a parcel by reading tagged fields up to the end position returned
 * by the header call, keeping only field 1 as its CredentialParams.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ItemWrapperCreator implements Parcelable.Creator<ResultParcel> {
    @Override
    public final ResultParcel createFromParcel(Parcel parcel) {
        int beginObjectHeader = ParcelUtils2.beginObjectHeader(parcel);

        CredentialParams credentialParams = null;
        while (parcel.dataPosition() < beginObjectHeader) {
            int readInt = parcel.readInt();
            // The low 16 bits of each header int are the field id; any other id is handed with its
            // header to skipUnknownField.
            int fieldId = 65535 & readInt;
            if (fieldId == 1) {
                credentialParams = ParcelUtils2.createParcelable(parcel, readInt, CredentialParams.CREATOR);
            } else { 
                ParcelUtils2.skipUnknownField(parcel, readInt);
            }
        }
        ParcelUtils2.finishObjectHeader(parcel, beginObjectHeader);
        return new ResultParcel(credentialParams);
    }

    @Override
    public final ResultParcel[] newArray(int size) {
        return new ResultParcel[size];
    }
}
