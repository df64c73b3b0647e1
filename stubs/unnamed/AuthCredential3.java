package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Stand-in for com.google.firebase.auth.AuthCredential (firebase-auth is not served): the parcelable
 * base of the first commit's credential copies, with the copy they override.
 */
public abstract class AuthCredential3 extends AbstractSafeParcelable {
    public abstract AuthCredential3 copy();
}
