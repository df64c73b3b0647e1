package unnamed;

public class SubmitFlagListener implements ValueListener {
    public final AttendanceFragment3 fragment;

    public SubmitFlagListener(AttendanceFragment3 fragment) { this.fragment = fragment; }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // The key is the month key followed by the year, then the day, then submit_flag.
        fragment.submitted = Boolean.TRUE.equals(snapshot.child(ViewUtils.buildKey(fragment.month) + String.valueOf(fragment.year)).child(String.valueOf(fragment.day)).child("submit_flag").getValue());
        // Once the fragment is detached from its context, the button is not updated.
        if (fragment.getContext() != null) {
            fragment.submitButton.setEnabled(!fragment.submitted);
        }
    }
    @Override
    public void onCancelled(DatabaseError error) {}
}
