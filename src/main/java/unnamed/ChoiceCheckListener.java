package unnamed;

import android.widget.CompoundButton;
import android.widget.LinearLayout;

/**
 * A staff member's check box in AttendanceFragment3: checked stores 2 (present), unchecked 1
 * (absent) for that member and moves one count between present and absent.
 */
public class ChoiceCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final AttendanceFragment3 host;
    public final LinearLayout box;
    public final String name;

    public ChoiceCheckListener(AttendanceFragment3 host, LinearLayout box, String name) {
        this.host = host;
        this.box = box;
        this.name = name;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        for (int i = 1; i <= host.count && i < host.names.length; i++) {
            if (name.equals(host.names[i])) {
                host.states[i] = isChecked ? 2 : 1;
            }
        }
        if (isChecked) {
            host.presentCount++;
            host.absentCount--;
        } else {
            host.presentCount--;
            host.absentCount++;
        }
    }
}
