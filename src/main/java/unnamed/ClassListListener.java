/*
 * Handles the first read for the class list screen. When the snapshot has children, it records the
 * snapshot key as the section id, moves the fragment to stage 1 and starts a one-time read of the
 * class list path, whose result goes to a StudentFragmentListener. When the snapshot has no
 * children, it hides the progress bar and shows a database error toast.
 */
package unnamed;

import android.widget.Toast;

import com.google.firebase.database.DatabaseException;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

public class ClassListListener implements ValueListener {

    public final ClassListFragment activity;

    public ClassListListener(ClassListFragment coStartSchedule) {
        this.activity = coStartSchedule;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        if (dataSnapshot.hasChildren()) {

            activity.sectionId = dataSnapshot.getKey();

            activity.stage = 1;

            StudentFragmentListener popup = new StudentFragmentListener(activity);

            DatabaseReference mDatabase = DatabaseProvider.getInstance().getReference();

            String rootKey = AppConstants.ROOT_KEY;

            DatabaseQuery reference = mDatabase.child("unionChapel").child("class_list");

            // keep this location synced; .info paths are not allowed
            // The sync registration is scheduled before the one-time listener is attached.
            reference.keepSynced(true);

            reference.addListenerForSingleValueEvent(popup);

        } else {
            // Both checks skip the UI work if the fragment is detached by the time the callback
            // arrives.
            if (activity.getActivity() != null && activity.getContext() != null)
                ViewUtils.hideProgress(activity.progressBar, activity.getActivity());

            if (activity.getContext() != null)
                Toast.makeText(activity.getContext(), activity.getString(R.string.database_error), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }

}
