package unnamed;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentManager;

/**
 * OK of the "Reset Complete" dialog: leaves AttendanceFragment4 for the previous screen.
 */
public class ResetDoneListener implements DialogInterface.OnClickListener {
    public final AttendanceFragment4 fragment;

    public ResetDoneListener(AttendanceFragment4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        FragmentManager manager = fragment.getFragmentManager();
        if (manager != null) {
            manager.popBackStack();
        }
    }
}
