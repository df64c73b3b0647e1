/*
 * Handles the publish-status snapshot for a routine screen. It copies the teacher_publish and
 * all_publish flags into the fragment and sets each button's label and stored message from its
 * flag. It then starts a one-time read of the selected day's routine, which RoutineCallback
 * handles.
 */
package unnamed;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

public class PublishStatusListener implements ValueListener {

    public final RoutinePublishFragment fragment;

    public PublishStatusListener(RoutinePublishFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {

        // With no data, only the progress bar is hidden; the labels, messages and routine read are
        // all skipped.
        if (!dataSnapshot.exists()) {
            ViewUtils.hideProgress(fragment.progressBar, fragment.getActivity());
            return;
        }

        // Read teacher_publish flag
        if (dataSnapshot.hasChild("teacher_publish")) {
            // If this child is missing, the fragment keeps its current flag, so the buttons show
            // the last known value.
            fragment.teacherPublished =
                    (Boolean) dataSnapshot.child("teacher_publish").getValue();
        }

        // Read all_publish flag
        if (dataSnapshot.hasChild("all_publish")) {
            fragment.allPublished =
                    (Boolean) dataSnapshot.child("all_publish").getValue();
        }

        // Teacher publish button
        if (fragment.teacherPublished) {
            // The label and the message are chosen from the same flag, so the button text and the
            // fragment's stored message always agree.
            fragment.publishTeacherButton.setText(fragment.getString(R.string.publishedc));
            fragment.teacherPublishMessage =
                    fragment.getString(R.string.publish3);
        } else {
            fragment.publishTeacherButton.setText(fragment.getString(R.string.publisht));
            fragment.teacherPublishMessage =
                    fragment.getString(R.string.publishteachers2);
        }

        // All publish button
        if (fragment.allPublished) {
            fragment.publishAllButton.setText(fragment.getString(R.string.publishedf));
            fragment.allPublishMessage =
                    fragment.getString(R.string.publish2);
        } else {
            fragment.publishAllButton.setText(fragment.getString(R.string.publisha));
            fragment.allPublishMessage =
                    fragment.getString(R.string.publishall2);
        }

        // Load routine details
        DatabaseReference reference = DatabaseProvider.getInstance().getReference();
        String schoolCode = AppState.schoolCode;
        // The path is unionChapel/routine/class/section/day number, where dayNameToNumber turns
        // the selected day name into the last key.
        reference.child("unionChapel").child("routine").child(fragment.selectedClass).child(fragment.selectedSection)
                .child(String.valueOf(fragment.dayNameToNumber(fragment.selectedDay))).addListenerForSingleValueEvent(new RoutineCallback(fragment));
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
