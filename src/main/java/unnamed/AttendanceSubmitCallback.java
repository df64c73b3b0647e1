/*
 * Runs once for each completed attendance write. It counts completions until the expected total is
 * reached, then either reports an error or writes the class's daily attendance summary. The
 * summary goes under the unionChapel attendance register, keyed by month and year, day, class and
 * section. The final write is handed to AttendanceWriteListener.
 */
package unnamed;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class AttendanceSubmitCallback implements OnCompleteListener<Void> {
    public final AttendanceFragment2 host;

    public AttendanceSubmitCallback(AttendanceFragment2 host) {
        this.host = host;
    }

    @Override
    public void onComplete(Task<Void> task) {
        boolean success = task.isSuccessful();
        if (!success) {
            // The failure flag is sticky: once any write fails, it stays set for the rest of the
            // batch.
            host.submitting = true;
        }
        host.sickCount++;
        // The summary is handled only on the completion that brings sickCount exactly to
        // host.timestamp. Earlier completions just count, and any later ones also return here.
        if (host.timestamp != host.sickCount) {
            return;
        }

        if (host.submitting) {
            AttendanceFragment2.showSubmitError(host);
            return;
        }

        // If the fragment has been detached, there is no activity to read preferences from, so the
        // summary is skipped.
        if (host.getActivity() == null) return;

        String studentName = host.getActivity()
                .getSharedPreferences("school", 0)
                .getString("studentname", "");

        Calendar cal = Calendar.getInstance();
        // Calendar.HOUR_OF_DAY is the 24-hour field, so 13:05 gives hour 13 and the time string
        // needs no AM/PM.
        host.hour = cal.get(Calendar.HOUR_OF_DAY);
        host.minute = cal.get(Calendar.MINUTE);

        // Builds the submission time from host.hour, a colon and host.minute.
        String time = StringUtils.appendAndBuild(
                host.minute,
                new StringBuilder().append(String.valueOf(host.hour)).append(":")
        );

        DatabaseReference registerRef = DatabaseProvider.getInstance().getReference()
                .child("unionChapel").child("attendance register");
        // The path under the register is a key built from host.monthName and host.year, then the
        // day of the month, class name and section name.
        DatabaseReference ref = StringUtils.appendAndChild(host.year, new StringBuilder().append(host.monthName), registerRef)
                .child(String.valueOf(host.dayOfMonth))
                .child(host.className)
                .child(host.sectionName);

        Map<String, Object> attendance = new HashMap<>();
        attendance.put("1", studentName);
        attendance.put("2", "");
        attendance.put("3", "");

        Map<String, Object> data = new HashMap<>();
        data.put("attendance_attempts", 1);
        data.put("attendance_change", 0);
        data.put("attendance_reset", 0);
        data.put("attendance_submit", 1);
        data.put("attendance_time", time);
        data.put("total absent", host.absentCount);
        data.put("total present", host.presentCount);
        data.put("attendance", attendance);

        // Replaces whatever is stored at that path with the summary map.
        ref.setValue(data).addOnCompleteListener(new AttendanceWriteListener(host));
    }
}
