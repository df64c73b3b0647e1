/*
 * Finishes a parent sign-up once the parent's existing children have been read from the database.
 * onDataChange counts the snapshot's children and records the count on the activity. It then adds
 * the student under the next child key, saves the session values to the "school" preferences and
 * opens HomeScreen. Every input comes from public fields on the Parent_authentication activity, so
 * they must be set before the read starts.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.HomeScreen;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.Parent_authentication;

public class ParentLoginCallback implements ValueListener {
    public final Parent_authentication activity;

    public ParentLoginCallback(Parent_authentication parent_authentication) {
        activity = parent_authentication;
    }

    @Override
    public void onDataChange( final DataSnapshot data) {
        SnapshotChildren snapshotChildren = data.getChildren();
        SnapshotChildIterator childrenList =
                new SnapshotChildIterator(snapshotChildren);

        // Only the number of children matters, so the iterator is walked just to count them.
        int childCount = 0;
        while (childrenList.hasNext()) {
            childrenList.next();
            childCount++;
        }
        activity.retryCount = childCount;

        LabelHolder parentData = new LabelHolder(activity.studentKey);

        String appId = AppState.appId;
         // The count becomes the new key's suffix: with 2 existing children, the student is
         // written at child_2. The write's completion isn't awaited before the steps below run.
         DatabaseProvider.getInstance().getReference().child("unionChapel").child("r_parent")
                .child(activity.pendingText).child("child_id").child("child_"+activity.retryCount).setValue(parentData);
          // commit writes the preferences synchronously, so they are stored before HomeScreen
          // starts. The type value matches the r_parent branch written above.
          SharedPreferences.Editor editor = activity.getSharedPreferences("school", Context.MODE_PRIVATE).edit();
          editor.putString("parentID", activity.pendingText); // Storing string
          editor.putString("studentclass",activity.studentClass);
          editor.putString("studentsection", activity.studentSection);
          editor.putString("studentroll",activity.studentRoll); // Storing string
          editor.putString("studentname", activity.studentName);
          editor.putString("email", activity.parentEmail);
          editor.putString("password", activity.parentPassword);
          editor.putString("type", "r_parent");
          editor.putString("parentname", activity.parentName);
          editor.commit();
          activity.progressBar.setVisibility(View.INVISIBLE);
          activity.startActivity(new Intent(activity, HomeScreen.class));
    }

    /**
     * A cancelled read leaves the screen as it is.
     */
    @Override
    public void onCancelled(DatabaseError error) {

    }
}
