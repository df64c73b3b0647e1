/*
 * Turns one schedule snapshot into a horizontal row of three text views and appends it to the
 * screen's routine container. onDataChange reads nine string fields and passes them with the title
 * to attachSchedule. attachSchedule builds the row only while the screen still returns a context.
 * A cancelled read adds no row.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

public class ScheduleRowRenderer implements ValueListener {

    public final RoutineFragment2 screen;
    public final String title;

    public ScheduleRowRenderer(RoutineFragment2 screen, String title) {
        this.screen = screen;
        this.title = title;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // Each value is cast to String, so a non-string value throws ClassCastException, and a
        // null value later shows as the text "null" in the row.
        String endHour = (String) snapshot.child("end_hour").getValue();
        String endMinute = (String) snapshot.child("end_minute").getValue();
        String end_period = (String) snapshot.child("end_period").getValue();
        String period_name = (String) snapshot.child("period_name").getValue();
        String start_hour = (String) snapshot.child("start_hour").getValue();
        String start_minute = (String) snapshot.child("start_minute").getValue();
        String start_period = (String) snapshot.child("start_period").getValue();
        String teacher_id = (String) snapshot.child("teacher_id").getValue();
        String teacher_name = (String) snapshot.child("teacher_name").getValue();

        // The argument order differs from the read order: the start fields come before the end
        // fields, matching attachSchedule's parameters.
        attachSchedule(title, start_hour, start_minute, start_period, endHour, endMinute, end_period, period_name, teacher_id, teacher_name);
    }

    @Override
    public void onCancelled(DatabaseError error) {

    }

    private void attachSchedule(String title, String periodStart, String start_min, String start_period, String periodEnd, String end_min, String end_period, String name, String id, String teacher) {
        // No view can be made without a context, so the row is skipped when getContext returns
        // null.
        if (screen.getContext() == null) {
            return;
        }
        LinearLayout subStep = new LinearLayout(screen.getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Margins are raw pixels, 16 on the left, top and right and 4 at the bottom, with no
        // density scaling.
        params.setMargins(16, 16, 16, 4);
        subStep.setLayoutParams(params);
        subStep.setOrientation(LinearLayout.HORIZONTAL);

        TextView time_1 = new TextView(screen.getContext());
        // The title cell fills the row height, while the other two cells wrap their content.
        LinearLayout.LayoutParams timeParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        timeParam.setMargins(0, 0, 0, 0);
        time_1.setPadding(4, 4, 4, 4);
        time_1.setLayoutParams(timeParam);
        time_1.setText(title);
        // All three cells use this same color resource id.
        time_1.setTextColor(ContextCompat.getColor(screen.getContext(), 2131034325));

        TextView time_2 = new TextView(screen.getContext());
        LinearLayout.LayoutParams dayParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dayParam.setMargins(0, 0, 0, 0);
        time_2.setPadding(4, 4, 4, 4);
        time_2.setLayoutParams(dayParam);
        // Builds two lines, start then end; for example, "9", "05", "AM", "10", "00", "AM" give
        // "9:05 AM" over "10:00 AM", with no zero padding added.
        StringBuilder montext = new StringBuilder();
        montext.append(periodStart);
        montext.append(":");
        montext.append(start_min);
        montext.append(" ");
        montext.append(start_period);
        montext.append("\n");
        montext.append(periodEnd);
        montext.append(":");
        montext.append(end_min);
        montext.append(" ");
        montext.append(end_period);
        time_2.setText(montext.toString());
        time_2.setTextColor(ContextCompat.getColor(screen.getContext(), 2131034325));

        TextView teacherDetailView = new TextView(screen.getContext());
        LinearLayout.LayoutParams detailsParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        detailsParam.setMargins(0, 0, 0, 0);
        teacherDetailView.setPadding(4, 4, 4, 4);
        teacherDetailView.setLayoutParams(detailsParam);
        // Shows the period name above the teacher name, with the id in brackets; for example,
        // "Math", "Ms X" and "T1" give "Math" over "Ms X(T1)".
        teacherDetailView.setText(name + "\n" + teacher + "(" + id + ")");
        teacherDetailView.setTextColor(ContextCompat.getColor(screen.getContext(), 2131034325));

        subStep.addView(time_1);
        subStep.addView(time_2);
        subStep.addView(teacherDetailView);

        // Rows are appended, so each data change adds another row instead of replacing an earlier
        // one.
        screen.routineContainer.addView(subStep);
    }
}
