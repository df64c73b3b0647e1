/*
 * A FirebaseAuth subclass that passes its AppLookup unchanged to the superclass constructor.
 */
package unnamed;

import com.google.firebase.auth.FirebaseAuth;

public final class CustomFirebaseAuth extends FirebaseAuth
{
    public CustomFirebaseAuth(AppLookup firebaseApp)
    {
        super(firebaseApp);
    }
}
