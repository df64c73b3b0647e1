/*
 * Parcelable pairing a name string with phone auth credential data, written as fields 1 and 2 of
 * one parcel object.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TokenRequest extends AbstractSafeParcelable {
  public static final Parcelable.Creator<TokenRequest> CREATOR = new TokenRequestCreator();
  public final String name;
  public final PhoneAuthCredentialData accountInfo;

  public TokenRequest(String str, PhoneAuthCredentialData phoneAuthCredentialData) {
    this.name = str;
    this.accountInfo = phoneAuthCredentialData;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    int header = ParcelUtils2.beginObjectHeader(parcel);
    ParcelUtils2.writeString(parcel, 1, this.name, false);
    // The flags argument is passed through to the nested parcelable's own write.
    ParcelUtils2.writeParcelable(parcel, 2, this.accountInfo, i, false);
    ParcelUtils2.finishObjectHeader(parcel, header);
  }
}
