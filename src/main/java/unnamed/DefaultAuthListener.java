package unnamed;

import android.view.View;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.Teacher_authentication;

/**
 * Runs once the teacher is found: with the school's registration defaults in place
 * (defaultauthentication) the teacher's sign-in account is created; without them the registration
 * fails.
 */
public class DefaultAuthListener implements ValueListener {
    public final Teacher_authentication activity;

    public DefaultAuthListener(Teacher_authentication activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        if (snapshot.exists()) {
            Teacher_authentication.createAccount(activity);
        } else {
            activity.progressBar.setVisibility(View.INVISIBLE);
            Teacher_authentication.showRegistrationFailDialog(activity);
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
        activity.progressBar.setVisibility(View.INVISIBLE);
    }
}
