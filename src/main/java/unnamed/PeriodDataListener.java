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
        String endHour = (String) snapshot.a("end_hour").f();
        String endMinute = (String) snapshot.a("end_minute").f();
        String endPeriod = (String) snapshot.a("end_period").f();
        String periodName = (String) snapshot.a("period_name").f();
        String startHour = (String) snapshot.a("start_hour").f();
        String startMinute = (String) snapshot.a("start_minute").f();
        String startPeriod = (String) snapshot.a("start_period").f();
        String teacherId = (String) snapshot.a("teacher_id").f();
        String teacherName = (String) snapshot.a("teacher_name").f();
        Spinner teacherSpinner = owner.teacherSpinner;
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
            fragment.periodNameField.setText("");
        fragment.startTimeButton.setText(StringUtils.concat(startHour, ":", startMinute, " ", startPeriod));
        fragment.endTimeButton.setText(StringUtils.concat(endHour, ":", endMinute, " ", endPeriod));
        fragment.periodNameField.setText(periodName);
        fragment.subjectName = period;
        if(teacherName != null) {
            fragment.endHour = endHour;
            fragment.endMinute = endMinute;
            fragment.endPeriod = endPeriod;
            fragment.startHour = startHour;
            fragment.startMinute = startMinute;
            fragment.startPeriod = startPeriod;
            fragment.periodName = fragment.periodNameField.getText().toString().trim().toLowerCase();
            fragment.teacherId = StringUtils.textOf(fragment.teacherIdText);
            if (teacherName.equals("-")) {
                fragment.freeTeacherCheckBox.setChecked(true);
            } else {
                fragment.freeTeacherCheckBox.setChecked(false);
            }
        }
    }

    @Override
    public void onCancelled(DatabaseError firebaseError) {
    }

}
