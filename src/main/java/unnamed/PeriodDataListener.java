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
