package unnamed;

import android.view.View;
import android.widget.CheckBox;

/**
 * A tap on a student's name in MonthlyAttendanceFragment toggles the row's check box.
 */
public class LabelClickListener implements View.OnClickListener {
    public final MonthlyAttendanceFragment fragment;
    public final CheckBox checkBox;

    public LabelClickListener(MonthlyAttendanceFragment fragment, CheckBox checkBox) {
        this.fragment = fragment;
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(View view) {
        checkBox.setChecked(!checkBox.isChecked());
    }
}
