/*
 * Dialog click listener that takes a fragment, keeps nothing from it and does nothing on click.
 */
package unnamed;

import android.content.DialogInterface;

public class CancelClickListener implements android.content.DialogInterface.OnClickListener {
    public CancelClickListener(AttendanceFragment2 attendanceFragment2) {
    }

    @Override
    public void onClick(DialogInterface dialog, int rec) {
    }
}
