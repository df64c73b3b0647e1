/*
 * Loads the selected student's total_node counter into the fragment's populatedFields, then loads
 * the student info fields. When the snapshot has no children, it first seeds the counter as 0 in
 * the database. Cancellation only hides the progress bar.
 */
package unnamed;

public class StudentCountCallback implements ValueListener {
    public final StudentInfoFragment2 owner;

    public StudentCountCallback(StudentInfoFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        if (snapshot.hasChildren()) {
            for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
                snapshot.getKey();
                owner.populatedFields = (Long) snapshot.child("total_node").getValue();
            }
            StudentInfoFragment2.loadStudentInfoFields(owner);
        } else {
            DatabaseReference root = DatabaseProvider.getInstance().getReference();
            String rootNode = AppState.rootNode;
            // The path uses the first entry of each AppState selection list, so those lists must
            // be non-empty here or get(0) throws.
            root.child("unionChapel").child("r_student").child(AppState.selectedClasses.get(0))
                    .child(AppState.selectedSections.get(0)).child(AppState.selectedStudents.get(0)).child("student_info_data")
                    .child("student_info_status").child("total_node").setValue(0);
            owner.populatedFields = 0L;
            StudentInfoFragment2.loadStudentInfoFields(owner);
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
        // getActivity returns null once the fragment is detached, so the progress bar is hidden
        // only while attached.
        if (owner.getActivity() != null) {
            ViewUtils.hideProgress(owner.progressBar, owner.getActivity());
        }
    }
}
