/*
 * Handles one read of a teacher record: it hides the progress bar, then either stores and shows
 * the formatted teacher_name or shows a dialog saying no teacher is assigned.
 */
package unnamed;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

public class TeacherNameCallback implements ValueListener {
    public final TeacherInfoFragment fragment;

    public TeacherNameCallback(TeacherInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // Progress is hidden on every path, including cancel, so the bar does not stay on after a
        // reply.
        if (dataSnapshot.child("teacher_name").exists()) {
            ViewUtils.hideProgress(fragment.progressBar, fragment.getActivity());
            fragment.teacherName = (String) dataSnapshot.child("teacher_name").getValue();
            fragment.teacherNameView.setText(ViewUtils.formatName(fragment.teacherName));
            return;
        }
        ViewUtils.hideProgress(fragment.progressBar, fragment.getActivity());
        ViewUtils.showDialog(fragment.getContext(), "", fragment.getString(R.string.teacher_not_assigned));
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        ViewUtils.hideProgress(fragment.progressBar, fragment.getActivity());
        // The database error message is shown as is, with an empty title.
        ViewUtils.showDialog(fragment.getContext(), "", databaseError.getMessage());
    }
}
