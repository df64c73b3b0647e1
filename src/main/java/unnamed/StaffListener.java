/*
 * Ignores the snapshot's contents; its arrival only triggers the per-staff writes, the submitted
 * flag and, while attached, closing the screen.
 */
package unnamed;

import android.widget.Toast;

/**
 * After the day's staff register totals are written, stores each listed staff member's status
 * (names[1..count], states[1..count]) under r_admin/staffKey/attendance and closes the screen.
 */
public class StaffListener implements ValueListener {
    public final AttendanceFragment3 fragment;

    public StaffListener(AttendanceFragment3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // Slots start at 1 and stop at count or the array's end, whichever comes first: count 5
        // with names of length 4 visits 1 to 3.
        for (int i = 1; i <= fragment.count && i < fragment.names.length; i++) {
            if (fragment.names[i].length() > 0) {
                AttendanceFragment3.submitAttendance(fragment, fragment.names[i], fragment.states[i]);
            }
        }
        // Set even when detached, so StaffListListener then leaves the submit button disabled.
        fragment.submitted = true;
        if (fragment.getActivity() != null) {
            ViewUtils.hideProgress(fragment.progressBar, fragment.getActivity());
            Toast.makeText(fragment.getContext(), "Attendance submitted", Toast.LENGTH_SHORT).show();
            if (fragment.getFragmentManager() != null) {
                fragment.getFragmentManager().popBackStack();
            }
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
