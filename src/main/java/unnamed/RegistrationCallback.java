/*
 * Handles the registration lookup. When the snapshot has both code and name, it stores link and
 * code in the shared AppConstants and moves on to checkAdminIdAvailability. Otherwise it hides the
 * progress bar and shows a no-internet toast.
 */
package unnamed;

import android.widget.Toast;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.Admin_c1_Registration_PasswordInput;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

public class RegistrationCallback implements ValueListener {

    public final Admin_c1_Registration_PasswordInput passwordInput;

    public RegistrationCallback(Admin_c1_Registration_PasswordInput passwordInput) {
        this.passwordInput = passwordInput;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        if (dataSnapshot.child("code").exists() && dataSnapshot.child("name").exists()) {
            // code is cast to long, so the stored value must be numeric; it is then kept as text,
            // e.g. 1234 becomes "1234".
            long code = (long) dataSnapshot.child("code").getValue();
            String value = (String) dataSnapshot.child("name").getValue();
            // AppConstants is written before checkAdminIdAvailability so the next step can read
            // the new link and code; link is not part of the existence check above.
            AppConstants.link = (String) dataSnapshot.child("link").getValue();
            AppConstants.code = String.valueOf(code);
            Admin_c1_Registration_PasswordInput.checkAdminIdAvailability(passwordInput);
        } else {
            ProgressUtils.hideProgress(passwordInput.progressBar, passwordInput);
            Toast.makeText(passwordInput.getApplicationContext(), R.string.no_internet_error, Toast.LENGTH_SHORT)
                    .show();
        }
    }

    @Override
    public void onCancelled(DatabaseError firebaseError) {

    }
}
