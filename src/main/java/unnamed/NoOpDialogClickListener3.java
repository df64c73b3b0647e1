/*
 * A dialog click listener that ignores its fragment argument and does nothing when a button is
 * pressed.
 */
package unnamed;

import android.content.DialogInterface;

public class NoOpDialogClickListener3 implements DialogInterface.OnClickListener {
    public NoOpDialogClickListener3(DateRangeFragment fAttendanceAdmin) {

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
