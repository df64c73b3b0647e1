/*
 * A dialog button listener that ignores the click and keeps no reference to the fragment it is
 * given.
 */
package unnamed;

import android.content.DialogInterface;

public class DismissClickListener2 implements DialogInterface.OnClickListener {
    public DismissClickListener2(AttendanceFragment4 host) {}

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Nothing to do on click
    }
}
