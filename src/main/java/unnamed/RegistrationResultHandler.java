/*
 * Reacts to a database read that has a "flag" child. A false flag stores the activity's StudentId
 * under "pwd" in its bundle and opens the section-input screen. A true flag shows a message
 * instead. The progress indicator is hidden in both cases, and a snapshot without "flag" changes
 * nothing.
 */
package unnamed;

import android.content.Intent;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.Parent_Registration_b1_InputChileClass;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.Parent_Registration_c1_InputChileSection;

public class RegistrationResultHandler implements ValueListener {

    public final Parent_Registration_b1_InputChileClass activity;

    public RegistrationResultHandler(Parent_Registration_b1_InputChileClass activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        if (dataSnapshot.hasChild("flag")) {
            Boolean temp = (Boolean) dataSnapshot.child("flag").getValue();
            if (!temp) {
                ViewUtils.hideProgress(activity.progressBar, activity);
                activity.studentbundle.putString("pwd", activity.StudentId);
                Intent k = new Intent(activity, Parent_Registration_c1_InputChileSection.class);
                k.putExtras(activity.studentbundle);
                activity.startActivity(k);
            } else {
                ViewUtils.hideProgress(activity.progressBar, activity);
                ViewUtils.showMessage(activity, activity.getString(2131623961), activity.getString(2131624012));
            }
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
