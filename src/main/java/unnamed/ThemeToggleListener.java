/*
 * Listens to one day's checkbox. On each change it sets that day's layout background and records
 * an attendance value for the date key in the fragment.
 */
package unnamed;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

/**
 * Toggle listener which changes the background as well as the value of the attendance
 */

public class ThemeToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final MonthlyAttendanceFragment owner;
    public final String key;
    public final CheckBox checkBox;
    public final LinearLayout layout;

    public ThemeToggleListener(MonthlyAttendanceFragment fragment, CheckBox attendance, LinearLayout dayItem, String date) {
        key = date;
        this.owner = fragment;
        this.checkBox = attendance;
        this.layout = dayItem;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // Checked maps to value 2 and the present background, unchecked to value 1 and the absent
        // background. The state is read from the stored checkbox.
        if (checkBox.isChecked()) {
            layout.setBackgroundResource(R.drawable.present_not_toggled);

            MonthlyAttendanceFragment.markAttendance(owner, key, 2);
        } else {
            layout.setBackgroundResource(R.drawable.absent_not_toggled);
            MonthlyAttendanceFragment.markAttendance(owner, key, 1);
        }
    }

}
