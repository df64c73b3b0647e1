/*
 * Carries three strings through a Parcel as fields 1 to 3, written between beginning and finishing
 * a header; the static creator rebuilds instances from a parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holding three strings.
 */
public final class TokenParcel extends BaseParcelable {
    public static final Parcelable.Creator<TokenParcel> CREATOR = new TripleStringCreator();

    public final String first;

    public final String second;

    public final String third;


    public TokenParcel(String str, String str2, String str3) {
        this.first = str;
        this.second = str2;
        this.third = str3;
    }
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The start position returned here is passed back to finishHeader after all three fields
        // are written.
        int headerStart = ValueUtils.beginHeader(parcel);
        ValueUtils.writeString(parcel, 1, this.first, false);
        ValueUtils.writeString(parcel, 2, this.second, false);
        ValueUtils.writeString(parcel, 3, this.third, false);
        ValueUtils.finishHeader(parcel,headerStart);
    }
}
