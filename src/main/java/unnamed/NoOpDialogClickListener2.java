/*
 * Dialog click listener whose onClick does nothing; the fragment passed to the constructor is not
 * kept.
 */
package unnamed;

import android.content.DialogInterface;

public class NoOpDialogClickListener2 implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        //do nothing
    }

    public NoOpDialogClickListener2(AttendanceSelectFragment attendanceSelectFragment) {

    }
}
