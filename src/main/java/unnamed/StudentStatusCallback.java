package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * After a student's flag for today is reset, counts the student's flags of the month with
 * FlagCountCallback; a failed write shows the reset failure.
 */
public class StudentStatusCallback implements OnCompleteListener<Void> {
    public final AttendanceFragment4 fragment;
    public final String student;

    public StudentStatusCallback(AttendanceFragment4 fragment, String student) {
        this.fragment = fragment;
        this.student = student;
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (!task.isSuccessful()) {
            AttendanceFragment4.showResetFailure(fragment);
            return;
        }
        StringUtils.childPath(DatabaseProvider.getInstance().getReference().child("unionChapel").child("r_student")
                .child(fragment.className), fragment.section, student, "calendar")
                .child(fragment.monthName + fragment.year)
                .addListenerForSingleValueEvent(new FlagCountCallback(fragment, student));
    }
}
