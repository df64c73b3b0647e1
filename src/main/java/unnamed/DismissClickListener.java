/*
 * Dialog click listener whose constructor ignores the fragment it is given and whose onClick does
 * nothing.
 */
package unnamed;

import android.content.DialogInterface;

public class DismissClickListener implements android.content.DialogInterface.OnClickListener {
    public DismissClickListener(ParentRegistrationFragment parentRegistrationFragment) {
    }

    @Override
    public void onClick(DialogInterface dialog, int rec) {
    }
}
