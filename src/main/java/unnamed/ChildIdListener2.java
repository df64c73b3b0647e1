package unnamed;

/**
 * Reads the children linked to the parent on ChildVerificationFragment and fills its fields: the
 * guardian name from the parent record, the two phone numbers from the first linked student.
 */
public class ChildIdListener2 implements ValueListener {
    public final ChildVerificationFragment fragment;

    public ChildIdListener2(ChildVerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        DatabaseReference root = DatabaseProvider.getInstance().getReference().child("unionChapel");
        root.child("r_parent").child("p_" + fragment.parentId).addListenerForSingleValueEvent(new GuardianNameListener(fragment));
        for (DataSnapshot child : snapshot.getChildren()) {
            // StudentID has the form s_<class>_<section>_<roll>.
            String studentId = (String) child.child("StudentID").getValue();
            if (studentId != null) {
                String[] parts = studentId.split("_");
                root.child("r_student").child(parts[1]).child(parts[2]).child(studentId)
                        .addListenerForSingleValueEvent(new ContactPhoneListener(fragment));
                return;
            }
        }
        if (fragment.getActivity() != null) {
            ViewUtils.hideProgress(fragment.progressBar, fragment.getActivity());
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
