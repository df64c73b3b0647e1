package unnamed;

/**
 * Shows the class teacher stored for ClassTeacherFragment's chosen class and section, as
 * "Class:5A (Name)", or clears the summary when none is stored.
 */
public class ClassTeacherHandler implements ValueListener {
    public final ClassTeacherFragment fragment;

    public ClassTeacherHandler(ClassTeacherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        if (fragment.getContext() == null) {
            return;
        }
        if (snapshot.hasChild("name")) {
            fragment.summaryText.setText("Class:" + fragment.selectedClass + fragment.selectedSection
                    + " (" + snapshot.child("name").getValue() + ")");
        } else {
            fragment.summaryText.setText("");
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
