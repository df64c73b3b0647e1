/*
 * Parcelable pair of a token string and a settings object, created from parcels by
 * LinkedInfoCreator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TokenInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TokenInfo> CREATOR = new LinkedInfoCreator();

    public final String token;

    public final SettingsParams settings;

    public TokenInfo(String str, SettingsParams linkedInfo) {
        this.token = str;
        this.settings = linkedInfo;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The token is written as field 1 and the settings as field 2 inside an object header that
        // finishObjectHeader closes with the total length.
        int e = ParcelUtils2.beginObjectHeader(parcel);
        ParcelUtils2.writeString(parcel, 1, this.token, false);
        // The caller's flags are passed on to the nested settings object.
        ParcelUtils2.writeParcelable(parcel, 2, this.settings, i, false);
        ParcelUtils2.finishObjectHeader(parcel, e);
    }
}
