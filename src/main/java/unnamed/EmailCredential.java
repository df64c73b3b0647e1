package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Class that contains email authentication credentials.
 */
public final class EmailCredential implements RouteMarker {
  public static final Parcelable.Creator<EmailCredential> CREATOR = new EmailCredentialCreator();
  public final String email;
  public final String password;
  /**
   * The only mutable field; it holds the returnPin flag.
   */
  public boolean remember;

  /**
   * @param email       The mail account of the user.
   * @param password    Password of the account.
   * @param returnPin   Flag written to the parcel alongside the credentials.
   */
  public EmailCredential(String email, String password, boolean returnPin) {
    // Email and password must be non-empty. The password is validated after both fields are set.
    ParcelUtils2.checkNotEmpty(email);
    ParcelUtils2.checkNotEmpty(password);
    this.email = email;
    this.password = password;
    CredentialValidator.validate(password);
    this.remember = returnPin;
  }

  /**
   * Flag-only form: email and password stay null.
   */
  public EmailCredential(boolean returnPin) {
    this.remember = returnPin;
    this.password = null;
    this.email = null;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    // Field ids 1 to 3 must match the ids the creator reads.
    int header = ParcelUtils2.beginObjectHeader(parcel);
    ParcelUtils2.writeString(parcel, 1, this.email, false);
    ParcelUtils2.writeString(parcel, 2, this.password, false);
    ParcelUtils2.writeBoolean(parcel, 3, this.remember);
    ParcelUtils2.finishObjectHeader(parcel, header);
  }
}
