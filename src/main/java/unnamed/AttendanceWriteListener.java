/*
 * Receives the completion of the register write and sends control to one of AttendanceFragment2's
 * two static exits.
 */
package unnamed;

import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Result of writing today's attendance register for AttendanceFragment2: home on success, the
 * submit error dialog otherwise.
 */
public class AttendanceWriteListener implements OnCompleteListener<Void> {
    public final AttendanceFragment2 host;

    public AttendanceWriteListener(AttendanceFragment2 host) {
        this.host = host;
    }

    @Override
    public void onComplete(Task<Void> task) {
        // On failure the progress is left to showSubmitError and the method stops here.
        if (!task.isSuccessful()) {
            AttendanceFragment2.showSubmitError(host);
            return;
        }
        // A detached fragment skips the progress and the toast but still goes home.
        if (host.getActivity() != null) {
            ViewUtils.hideProgress(host.progressBar, host.getActivity());
            Toast.makeText(host.getContext(), "Attendance submitted", Toast.LENGTH_SHORT).show();
        }
        AttendanceFragment2.openAdminHome(host);
    }
}
