/*
 * Binder stub for the "ISignInCallbacks" descriptor; q0 dispatches incoming transaction codes.
 * Codes 3, 4, 6 and 7 read their parcelled arguments and do nothing with them. Code 8 reads a kv0
 * and posts an oy carrying it to handler b. Unknown codes return false; handled ones write no
 * exception to the reply and return true.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public abstract class SignInCallbacksStub extends x20 implements ConnectionError {

    public SignInCallbacksStub() {
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    @Override
    public boolean q0(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 3:
                z20.a(data, uw.CREATOR);
                ResultData resultData = z20.a(data, ResultData.CREATOR);
                break;
            case 4:
                z20.a(data, Status.CREATOR);
                break;
            case 6:
                z20.a(data, Status.CREATOR);
                break;
            case 7:
                z20.a(data, Status.CREATOR);
                z20.a(data, GoogleSignInAccount.CREATOR);
                break;
            // Casting this to my throws ClassCastException unless the concrete instance is a my.
            case 8:
                ((my) this).b.post(new oy((my) this, z20.a(data, kv0.CREATOR)));
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
