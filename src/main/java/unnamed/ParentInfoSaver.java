/*
 * Registers a parent. It counts the children of the queried node and stores a ParentInformation
 * record under r_parent with the key p_<count>_<studentKey>. It then queries that record's
 * child_id once, handing the result to ParentLoginCallback.
 */
package unnamed;

import android.view.View;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.Parent_authentication;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.classes.ParentInformation;

public class ParentInfoSaver implements ValueListener {

    public final Parent_authentication activity;

    public ParentInfoSaver(Parent_authentication activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        int count = 0;

        // Only the number of children matters; their contents are unused. An empty snapshot gives
        // count 0 and the key p_0_<studentKey>.
        for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
            count++;
        }

        activity.attemptCount = count;

        // Store the parent record under a key built from the current count.
        DatabaseReference root = DatabaseProvider.getInstance().getReference();
        String rootNode = AppState.rootNode;
        DatabaseReference schoolRef = root.child("unionChapel");
        // With 2 existing children and studentKey abc, the key is p_2_abc. It is kept in
        // pendingText so the follow-up query and the callback share it.
        activity.pendingText = StringUtils.newBuilder("p_").append(activity.attemptCount).append("_").append(activity.studentKey).toString();
        ParentInformation information = new ParentInformation(activity.parentName, activity.parentEmail, activity.parentPassword);
        schoolRef.child("r_parent").child(activity.pendingText).setValue(information);

        DatabaseReference reference = DatabaseProvider.getInstance().getReference();
        String referenceRootNode = AppState.rootNode;
        StringUtils.childPath(reference, "unionChapel", "r_parent", activity.pendingText, "child_id").addListenerForSingleValueEvent(new ParentLoginCallback(activity));
    }


    @Override
    public void onCancelled(DatabaseError error) {
        // On cancellation only the progress bar is hidden, and no record is written.
        activity.progressBar.setVisibility(View.INVISIBLE);
    }
}
