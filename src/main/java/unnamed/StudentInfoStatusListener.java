/*
 * One listener serves two fragments, chosen by the constructor used: exactly one of fragment and
 * fragment2 is non-null, and onDataChange branches on that. The first branch only copies counters
 * and hides progress; the second keeps total_node and chains a single read of the selected
 * student's own status under r_student, handled by StudentCountCallback.
 */
package unnamed;

/**
 * Reads unionChapel/student_info_data/student_info_status. For StudentInfoFragment it refreshes the
 * four counters after a delete; for StudentInfoFragment2 it keeps total_node as the number of
 * fields to show and goes on to the selected student's own status.
 */
public class StudentInfoStatusListener implements ValueListener {
    public final StudentInfoFragment fragment;
    public final StudentInfoFragment2 fragment2;

    public StudentInfoStatusListener(StudentInfoFragment fragment) {
        this.fragment = fragment;
        this.fragment2 = null;
    }

    public StudentInfoStatusListener(StudentInfoFragment2 fragment2) {
        this.fragment = null;
        this.fragment2 = fragment2;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        if (fragment != null) {
            // Without total_node the four counters keep their previous values; the casts rely on
            // whole numbers arriving as Long.
            if (snapshot.hasChild("total_node")) {
                fragment.totalNodes = (Long) snapshot.child("total_node").getValue();
                fragment.lastNodeNumber = (Long) snapshot.child("last_node_number").getValue();
                fragment.totalNodesAdminPublish = (Long) snapshot.child("total_node_admin_publish").getValue();
                fragment.totalNodesAllPublish = (Long) snapshot.child("total_node_all_publish").getValue();
            }
            if (fragment.getActivity() != null) {
                ProgressUtils.hideProgress(fragment.progressBar, fragment.getActivity());
            }
            return;
        }
        if (!snapshot.hasChild("total_node")) {
            // No fields are set up yet.
            ViewUtils.hideProgress(fragment2.progressBar, fragment2.getActivity());
            return;
        }
        fragment2.totalFields = (Long) snapshot.child("total_node").getValue();
        // Uses the first entries of AppState's class, section and student lists, which must be
        // non-empty or get(0) throws.
        DatabaseProvider.getInstance().getReference().child("unionChapel").child("r_student")
                .child(AppState.selectedClasses.get(0)).child(AppState.selectedSections.get(0))
                .child(AppState.selectedStudents.get(0)).child("student_info_data").child("student_info_status")
                .addListenerForSingleValueEvent(new StudentCountCallback(fragment2));
    }

    @Override
    public void onCancelled(DatabaseError error) {
        // Hides the progress bar only of the fragment this listener was built for, and only while
        // it is attached.
        if (fragment != null && fragment.getActivity() != null) {
            ProgressUtils.hideProgress(fragment.progressBar, fragment.getActivity());
        } else if (fragment2 != null && fragment2.getActivity() != null) {
            ViewUtils.hideProgress(fragment2.progressBar, fragment2.getActivity());
        }
    }
}
