/*
 * Handles the teacher list read. It records the snapshot key when there are children, then starts
 * one read of teacher_name under r_admin for each child value, each handled by
 * AdminTeacherNameListener.
 */
package unnamed;

import android.widget.Toast;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

public class TeacherListListener implements ValueListener {
    public final TeacherFragment fragment;

    public TeacherListListener(TeacherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        if (dataSnapshot.hasChildren()) {
            fragment.snapshotKey = dataSnapshot.getKey();
        } else {
            // The toast and early return happen only while attached; when detached, the loop below
            // runs over no children and does nothing.
            if (fragment.getContext() != null) {
                Toast.makeText(fragment.getContext(), fragment.getString(R.string.database_read_error), Toast.LENGTH_SHORT).show();
                return;
            }
        }
        for (DataSnapshot childSnapshot : dataSnapshot.getChildren()) {
            // Each child value is used as an admin key and must be a string for the cast.
            String adminKey = (String) childSnapshot.getValue();
            DatabaseProvider.getInstance().getReference()
                    .child("unionChapel")
                    .child("r_admin")
                    .child(adminKey)
                    .child("teacher_name")
                    .addListenerForSingleValueEvent(new AdminTeacherNameListener(fragment, adminKey));
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
