/*
 * Holds a version code, an account, a request mode and a sign-in account as a parcelable object.
 * writeToParcel writes the four values as numbered fields 1 to 4 inside one object header.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public class SignInRequest extends AbstractSafeParcelable {
  public static final Parcelable.Creator<SignInRequest> CREATOR = new SignInRequestCreator();
  public final int versionCode;
  public final Account account;
  public final int requestMode;
  public final GoogleSignInAccount signInAccount;

  /**
   * This constructor takes the version code explicitly. The three-argument form fixes it at 2.
   */
  public SignInRequest(int versionCode, Account account, int requestMode, GoogleSignInAccount signInAccount) {
    this.versionCode = versionCode;
    this.account = account;
    this.requestMode = requestMode;
    this.signInAccount = signInAccount;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The start position returned here must be passed to finishObjectHeader after every field is
    // written. The field numbers 1 to 4 must stay stable for code that reads the same layout.
    int start = ParcelUtils2.beginObjectHeader(dest);
    ParcelUtils2.writeInt(dest, 1, versionCode);
    ParcelUtils2.writeParcelable(dest, 2, account, flags, false);
    ParcelUtils2.writeInt(dest, 3, requestMode);
    ParcelUtils2.writeParcelable(dest, 4, signInAccount, flags, false);
    ParcelUtils2.finishObjectHeader(dest, start);
  }

  public SignInRequest(Account account, int requestMode, GoogleSignInAccount signInAccount) {
    // New requests made through this constructor always carry version code 2.
    versionCode = 2;
    this.account = account;
    this.requestMode = requestMode;
    this.signInAccount = signInAccount;
  }
}
