/*
 * Email-based credential carrying an email plus a password or an email link, an optional token and
 * a passwordless flag. Construction rejects an empty email, and it rejects the case where both
 * password and link are empty. copy() rebuilds an equal instance through the same checks.
 * writeToParcel writes the five fields under numbered ids 1 to 5 inside one object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class EmailCredential2 extends AuthCredential3 {

    public final String emailLink;
    public String password;
    public String email;

    public String token;

    public boolean passwordless;

    /** Constructs a {@link EmailCredential2} instance with an email and a password. */
    public EmailCredential2(String email, String password, String emailLink, String token, boolean b) {
        ParcelUtils2.checkNotEmpty(email);
        this.email = email;
        // TextUtils.isEmpty treats null and "" alike, so at least one of password or emailLink
        // must contain text.
        if (TextUtils.isEmpty(password)
                && TextUtils.isEmpty(emailLink)) {
            throw new IllegalArgumentException(
                    "Cannot create an EmailAuthCredential without a password or emailLink.");
        }
        this.password = password;
        this.emailLink = emailLink;
        this.token = token;
        this.passwordless = b;
    }

    @Override
    public final AuthCredential3 copy() {
        return new EmailCredential2(
                email,
                password,
                emailLink,
                token,
                passwordless);
    }

    public static final Parcelable.Creator<EmailCredential2> CREATOR = new ContactInfoCreator();

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader returns the header's start position, which finishObjectHeader needs to
        // close the object. The ids 1 to 5 identify each field when the parcel is read back.
        int start = ParcelUtils2.beginObjectHeader(parcel);
        ParcelUtils2.writeString(parcel, 1, email, false);
        ParcelUtils2.writeString(parcel, 2, password, false);
        ParcelUtils2.writeString(parcel, 3, emailLink, false);
        ParcelUtils2.writeString(parcel, 4, token, false);
        ParcelUtils2.writeBoolean(parcel, 5, passwordless);
        ParcelUtils2.finishObjectHeader(parcel, start);
    }
}
