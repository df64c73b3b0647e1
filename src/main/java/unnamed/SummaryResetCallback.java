package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * After a student's monthly summary is rewritten, AttendanceFragment4 goes on with the next
 * student; a failed write shows the reset failure.
 */
public class SummaryResetCallback implements OnCompleteListener<Void> {
    public final AttendanceFragment4 fragment;

    public SummaryResetCallback(AttendanceFragment4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            AttendanceFragment4.advanceAttendance(fragment);
        } else {
            AttendanceFragment4.showResetFailure(fragment);
        }
    }
}
