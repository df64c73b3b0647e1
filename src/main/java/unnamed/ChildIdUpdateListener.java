/*
 * Handles one database read during parent registration. When the snapshot exists, it walks the
 * snapshot's children to pick up a StudentID and passes it, with the activity, to sendDeviceToken.
 * When there is no data, or the read is cancelled, it hides the activity's progress bar and shows
 * a dialog instead.
 */
package unnamed;

import android.view.View;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.Parent_Registration_g1_InputmPIN2_Input;

public class ChildIdUpdateListener implements ValueListener {

    public final Parent_Registration_g1_InputmPIN2_Input activity;

    public ChildIdUpdateListener(Parent_Registration_g1_InputmPIN2_Input activity) {

        this.activity=activity;
    }
    @Override
    public void onDataChange(DataSnapshot snapshot) {


        if (snapshot.exists()) {
            String studentUniqueId="";
            SnapshotChildren children = snapshot.getChildren();
            SnapshotChildIterator entries = new SnapshotChildIterator(children);
            while (entries.hasNext()) {
                DataSnapshot thisspinner = (DataSnapshot) entries.next();
                // StudentID is read from the outer snapshot, not the current child, on every pass.
                // With no children the loop never runs and the initial value is sent.
                studentUniqueId  =  (String) snapshot.child("StudentID").getValue();



            }


            Parent_Registration_g1_InputmPIN2_Input.sendDeviceToken(activity,studentUniqueId);

        }else
        {
            // The UI is only touched while the activity still has a base context. Otherwise a
            // missing record produces no feedback.
            if( activity.getBaseContext() != null) {
                activity.progressBar.setVisibility(View.GONE);

                Parent_Registration_g1_InputmPIN2_Input.showContinueDialog(activity,"You have not proper child data","Please Contact School");
            }

        }


    }

    @Override
    public void onCancelled(DatabaseError error) {

        if( activity.getBaseContext() != null) {
            // INVISIBLE keeps the bar's layout space, whereas the missing-data branch uses GONE.
            activity.progressBar.setVisibility(View.INVISIBLE);
            Parent_Registration_g1_InputmPIN2_Input.showContinueDialog(activity,"Can get proper data","Network Problem. Try some later...");
        }

    }
}
