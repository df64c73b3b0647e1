package unnamed;

import android.view.View;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

/**
 * Finds the class teacher of the parent's class and section for ClassTeacherRequestFragment. With
 * a teacher on record, the message box and submit button are enabled; otherwise the screen says
 * that no class teacher is set.
 */
public class ClassTeacherCallback implements ValueListener {
    public final ClassTeacherRequestFragment fragment;

    public ClassTeacherCallback(ClassTeacherRequestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        if (fragment.getContext() == null) {
            return;
        }
        fragment.progressBar.setVisibility(View.GONE);
        if (snapshot.hasChild("id")) {
            fragment.adminId = (String) snapshot.child("id").getValue();
            fragment.infoText.setText(fragment.getString(R.string.class_teacher_label) + " " + snapshot.child("name").getValue());
            fragment.messageInput.setEnabled(true);
            fragment.submitButton.setEnabled(true);
        } else {
            fragment.infoText.setText(fragment.getString(R.string.no_class_teacher));
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
        if (fragment.getContext() != null) {
            fragment.progressBar.setVisibility(View.GONE);
        }
    }
}
