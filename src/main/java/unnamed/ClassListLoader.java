/*
 * Reacts to a one-time read: when data exists it stores the value in classData, shows progress,
 * sets loadingStage to 1 and starts the next read of unionChapel/class_list through
 * ClassListFetcher. When nothing exists it hides progress and shows a no-student message.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

public class ClassListLoader implements ValueListener {

    public final DialogHost listScreen;

    public ClassListLoader(DialogHost listScreen) {
        this.listScreen = listScreen;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        if (snapshot.exists()) {
            listScreen.classData = snapshot.getValue();
            listScreen.progressBar.setVisibility(View.VISIBLE);
            listScreen.loadingStage = 1;
            DatabaseReference classRef = DatabaseProvider.getInstance().getReference().child("unionChapel").child("class_list");
            classRef.addListenerForSingleValueEvent(new ClassListFetcher(listScreen));
        } else {
            // Runs only while the host still has an activity and a context, since the progress
            // call, the toast and the string lookup use them.
            if (listScreen.getActivity() != null && listScreen.getContext() != null) {
                ViewUtils.hideProgress(listScreen.progressBar, listScreen.getActivity());
                Toast.makeText(listScreen.getContext(), listScreen.getString(R.string.no_student_error), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {

    }
}
