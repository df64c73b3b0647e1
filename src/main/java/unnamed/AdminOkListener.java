package unnamed;

import android.content.DialogInterface;

/**
 * OK of AttendanceFragment2's submit error dialog: returns to the admin home screen.
 */
public class AdminOkListener implements DialogInterface.OnClickListener {
    public final AttendanceFragment2 fragment;

    public AdminOkListener(AttendanceFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AttendanceFragment2.openAdminHome(fragment);
    }
}
