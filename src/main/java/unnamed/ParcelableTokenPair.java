/*
 * Parcelable pair of a PhoneAuthCredentialData and a label; writeToParcel writes them as fields 1
 * and 2 inside a header block, and CREATOR is a ParcelCreator2.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableTokenPair extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableTokenPair> CREATOR = new ParcelCreator2();
    public final PhoneAuthCredentialData payload;
    public final String label;
    public ParcelableTokenPair(PhoneAuthCredentialData payload, String label) {
        this.payload = payload;
        this.label = label;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here is what finishHeader needs to close the block, so the two
        // calls must surround every field write.
        int headerPos = ParcelUtils2.beginHeader(parcel);
        ParcelUtils2.writeParcelable(parcel, 1, this.payload, flags, false);
        ParcelUtils2.writeString(parcel, 2, this.label, false);
        ParcelUtils2.finishHeader(parcel, headerPos);
    }

}
