/*
 * Handles one read made during parent registration. The parent and child count as found only when
 * two children, whose names come from string resources, exist in the snapshot. In that case it
 * stores a third child's value and loads the parent record. In any other case it hides the
 * progress and shows a toast, and a cancelled read also hides the progress.
 */
package unnamed;

import android.widget.Toast;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.Parent_Registration_b1_InputChileClass;

public class ChildRegistrationListener implements ValueListener {

    public final Parent_Registration_b1_InputChileClass registrationActivity;
    public ChildRegistrationListener(Parent_Registration_b1_InputChileClass registrationActivity) {

        this.registrationActivity = registrationActivity;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        boolean parentRegisteredStatus = dataSnapshot.child(registrationActivity.getString(2131624128)).exists();
        // Because of the short-circuit &&, the second child is looked up only when the first one
        // exists.
        boolean childFoundStatus = parentRegisteredStatus && dataSnapshot.child(registrationActivity.getString(2131624233)).exists();

        if(parentRegisteredStatus && childFoundStatus) {
            // The value is cast to String and stored in the static AppConstants.registeredValue
            // before loadParentRecord is called.
            AppConstants.registeredValue = (String) dataSnapshot.child(registrationActivity.getString(2131624221)).getValue();
            Parent_Registration_b1_InputChileClass.loadParentRecord(registrationActivity);
        } else {
            // Progress is hidden before the toast, so the form is usable again whenever
            // registration is refused.
            ViewUtils.hideProgress(registrationActivity.progressBar, registrationActivity);
            Toast.makeText(registrationActivity.getApplicationContext(), 2131624303, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        ViewUtils.hideProgress(registrationActivity.progressBar, registrationActivity);
    }
}
