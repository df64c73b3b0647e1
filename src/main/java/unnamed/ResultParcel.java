/*
 * A Parcelable that carries one EmailCredential2. writeToParcel writes it as field 1 between a
 * ParcelUtils2 begin and end header, and the CREATOR rebuilds the object from a parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultParcel extends BaseSafeParcelable {
    public static final Parcelable.Creator<ResultParcel> CREATOR = new ItemWrapperCreator();

    public final EmailCredential2 credential;

    public ResultParcel(EmailCredential2 credential) {
        this.credential = credential;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int header = ParcelUtils2.beginHeader(parcel);
        ParcelUtils2.writeParcelable(parcel, 1, this.credential, i, false);
        ParcelUtils2.endHeader(parcel, header);
    }
}
