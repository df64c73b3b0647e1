package unnamed;

import android.content.DialogInterface;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.Teacher_a1_Registration_NameInput;

/**
 * Dialog button handler of the name errors: focus goes back to the name field.
 */
public class NameErrorDialogListener implements DialogInterface.OnClickListener {
    public final Teacher_a1_Registration_NameInput activity;

    public NameErrorDialogListener(Teacher_a1_Registration_NameInput activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.name_input.requestFocus();
    }
}
