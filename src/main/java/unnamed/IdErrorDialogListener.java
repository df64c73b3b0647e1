package unnamed;

import android.content.DialogInterface;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.Teacher_b1_Registration_IDInput;

/**
 * Dialog button handler of the ID errors: focus goes back to the ID field.
 */
public class IdErrorDialogListener implements DialogInterface.OnClickListener {
    public final Teacher_b1_Registration_IDInput activity;

    public IdErrorDialogListener(Teacher_b1_Registration_IDInput activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.idInput.requestFocus();
    }
}
