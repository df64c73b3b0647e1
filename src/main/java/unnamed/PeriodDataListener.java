/*
 * Fills a RoutineFragment's edit form from one period's database snapshot: the teacher spinner,
 * the start and end time buttons and the period name. Missing time parts fall back to "00", and
 * missing AM/PM markers fall back to empty. The selected period key and the teacher ID are always
 * stored. Only when a teacher name exists are the time parts and period name also copied into the
 * fragment's str_ fields and the blank-period checkbox set.
 */
package unnamed;

import android.widget.ArrayAdapter;
import android.widget.Spinner;

public class PeriodDataListener  implements ValueListener {

    public final RoutineFragment owner;
    public final String selectedPeriod;

    public PeriodDataListener(RoutineFragment owner, String selectedPeriod) {
        this.owner = owner;
        this.selectedPeriod = selectedPeriod;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        String endHour = (String) snapshot.child("end_hour").getValue();
        String endMinute = (String) snapshot.child("end_minute").getValue();
        String endPeriod = (String) snapshot.child("end_period").getValue();
        String periodName = (String) snapshot.child("period_name").getValue();
        String startHour = (String) snapshot.child("start_hour").getValue();
        String startMinute = (String) snapshot.child("start_minute").getValue();
        String startPeriod = (String) snapshot.child("start_period").getValue();
        String teacherId = (String) snapshot.child("teacher_id").getValue();
        String teacherName = (String) snapshot.child("teacher_name").getValue();
        Spinner teacherSpinner = owner.spinner_teacherName;
        // If the name is not among the adapter's items, getPosition returns -1.
        teacherSpinner.setSelection(((ArrayAdapter) teacherSpinner.getAdapter()).getPosition(teacherName));
        RoutineFragment fragment = owner;
        String period = selectedPeriod;
        if(startHour == null)
            startHour = "00";
        if(startMinute == null)
            startMinute = "00";
        if(startPeriod == null)
            startPeriod = "";
        if(endHour == null)
            endHour = "00";
        if(endMinute == null)
            endMinute = "00";
        if(endPeriod == null)
            endPeriod = "";
        if(periodName == null)
            fragment.et_periodName.setText("");
        // For example, start values "9", "30" and "AM" show "9:30 AM"; with all three missing the
        // button shows "00:00 " with a trailing space.
        fragment.btn_startTime.setText(StringUtils.concat(startHour, ":", startMinute, " ", startPeriod));
        fragment.btn_endTime.setText(StringUtils.concat(endHour, ":", endMinute, " ", endPeriod));
        fragment.et_periodName.setText(periodName);
        fragment.subject_blank = period;
        fragment.periodTeacherID = teacherId;
        if(teacherName != null) {
            fragment.str_endTimeHr = endHour;
            fragment.str_endTimeMin = endMinute;
            fragment.str_endTimePeriod = endPeriod;
            fragment.str_startTimeHr = startHour;
            fragment.str_startTimeMin = startMinute;
            fragment.str_startTimePeriod = startPeriod;
            // The period name is read back from the field just filled, then trimmed and lowercased
            // before it is stored.
            fragment.str_periodName = fragment.et_periodName.getText().toString().trim().toLowerCase();
            fragment._teacherID = StringUtils.textOf(fragment.tv_teacherID);
            // A teacher name of "-" marks the period as blank; any other name clears the checkbox.
            if (teacherName.equals("-")) {
                fragment.cb_blankPeriod.setChecked(true);
            } else {
                fragment.cb_blankPeriod.setChecked(false);
            }
        }
    }

    @Override
    public void onCancelled(DatabaseError firebaseError) {
    }

}
