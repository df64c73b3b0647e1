package unnamed;

import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * The submitter's name is stored with the register attempt: MonthlyAttendanceFragment hides its
 * progress and returns to the home screen.
 */
public class AttendanceSaveListener implements OnCompleteListener<Void> {
    public final MonthlyAttendanceFragment fragment;

    public AttendanceSaveListener(MonthlyAttendanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (fragment.getActivity() == null) {
            return;
        }
        ViewUtils.hideProgress(fragment.progressBar, fragment.getActivity());
        Toast.makeText(fragment.getContext(), task.isSuccessful() ? "Attendance updated" : "Attendance not updated",
                Toast.LENGTH_SHORT).show();
        fragment.returnToHome();
    }
}
