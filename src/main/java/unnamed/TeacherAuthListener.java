/*
 * Checks a teacher login against the children of a database snapshot. The first child whose
 * teacher_name equals the activity's teacherName, whose flag is not true and whose
 * teacher_password equals the entered password starts a defaultauthentication read, handled by
 * DefaultAuthListener, and ends the scan. If no child matches, the progress bar is hidden, an
 * Unauthorized access toast is shown and the continue button reappears.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.Teacher_authentication;

/// <summary>
/// TeacherAuthListener — handles teacher login authentication.
///
/// Checks the entered teacher name and password against each child of the snapshot.
/// </summary>
public class TeacherAuthListener implements ValueListener {
    public final Teacher_authentication activity;

    public TeacherAuthListener(Teacher_authentication activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        SnapshotChildren children = dataSnapshot.getChildren();
        SnapshotChildIterator iterator = new SnapshotChildIterator(children);
        while (iterator.hasNext()) {
            DataSnapshot snapshot = iterator.next();
            snapshot.getKey();
            Boolean isHeadmaster = snapshot.child("flag").getValue(Boolean.class);
            String teacherName = snapshot.child("teacher_email").getValue(String.class);
            // When the child has no teacher_password, it defaults to the empty string, so that
            // entry matches only an empty entered password.
            String teacherPass = "";
            if (snapshot.hasChild("teacher_password")) {
                teacherPass = snapshot.child("teacher_password").getValue(String.class);
            }
            String dbName = snapshot.child("teacher_name").getValue(String.class);
            // Boolean.TRUE.equals treats a missing flag as not set, so only entries explicitly
            // flagged true are rejected.
            if ((dbName != null) && (dbName.equals(activity.teacherName)) && (!Boolean.TRUE.equals(isHeadmaster)) && (teacherPass.equals(activity.password))) {
                /// Valid teacher — authenticate
                Teacher_authentication activity = this.activity;
                DatabaseProvider.getInstance().getReference().child("defaultauthentication").addListenerForSingleValueEvent(new DefaultAuthListener(activity));
                activity.progressBar.setVisibility(View.INVISIBLE);
                return;
            }
        } 
        /// No matching teacher found
        activity.progressBar.setVisibility(View.INVISIBLE);
        Toast.makeText(activity.getApplicationContext(), "Error3(10060): \nUnauthorized access", Toast.LENGTH_SHORT).show();
        activity.continueButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
