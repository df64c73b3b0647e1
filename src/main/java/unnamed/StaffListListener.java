package unnamed;

/**
 * Lists the staff for AttendanceFragment3: each staff_list child value is a staff node key, whose
 * teacher_name is read by AttendanceCallback3 to add the staff's row.
 */
public class StaffListListener implements ValueListener {
    public final AttendanceFragment3 fragment;

    public StaffListListener(AttendanceFragment3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        fragment.total = snapshot.getChildrenCount();
        for (DataSnapshot child : snapshot.getChildren()) {
            String staffKey = (String) child.getValue();
            DatabaseProvider.getInstance().getReference().child("unionChapel").child("r_admin")
                    .child(staffKey).child("teacher_name")
                    .addListenerForSingleValueEvent(new AttendanceCallback3(fragment, staffKey));
        }
        if (fragment.getActivity() != null) {
            ViewUtils.hideProgress(fragment.progressBar, fragment.getActivity());
            fragment.submitButton.setEnabled(!fragment.submitted);
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
