package unnamed;

/**
 * Reads the student info template (unionChapel/student_info_data/student_info). For
 * StudentInfoFragment it adds one editable row per field; for StudentInfoFragment2 it copies the
 * field headings into the selected student's record and then shows that record.
 */
public class StudentInfoListener implements ValueListener {
    public final StudentInfoFragment fragment;
    public final StudentInfoFragment2 fragment2;

    public StudentInfoListener(StudentInfoFragment fragment) {
        this.fragment = fragment;
        this.fragment2 = null;
    }

    public StudentInfoListener(StudentInfoFragment2 fragment2) {
        this.fragment = null;
        this.fragment2 = fragment2;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        if (fragment != null) {
            if (fragment.getContext() == null) {
                return;
            }
            // The editor holds the heading, which the save button writes back.
            for (DataSnapshot child : snapshot.getChildren()) {
                StudentInfoFragment.addFieldRow(fragment, (String) child.child("heading").getValue(),
                        (String) child.child("value").getValue(), child.getKey());
            }
            ProgressUtils.hideProgress(fragment.progressBar, fragment.getActivity());
            return;
        }
        DatabaseReference record = DatabaseProvider.getInstance().getReference().child("unionChapel").child("r_student")
                .child(AppState.selectedClasses.get(0)).child(AppState.selectedSections.get(0))
                .child(AppState.selectedStudents.get(0)).child("student_info_data");
        for (DataSnapshot child : snapshot.getChildren()) {
            record.child("student_info").child(child.getKey()).child("heading").setValue(child.child("heading").getValue());
        }
        record.child("student_info_status").child("total_node").setValue(snapshot.getChildrenCount());
        fragment2.populatedFields = snapshot.getChildrenCount();
        fragment2.loadStudentData();
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
