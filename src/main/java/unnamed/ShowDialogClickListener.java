/*
 * Dialog click listener whose constructor ignores the given fragment and whose onClick does
 * nothing.
 */
package unnamed;

import android.content.DialogInterface;

public class ShowDialogClickListener implements android.content.DialogInterface.OnClickListener {
    public ShowDialogClickListener(AttendanceFragment4 attendanceFragment4) {
    }

    @Override
    public void onClick(DialogInterface dialog, int rec) {
    }
}
