/*
 * Dialog button handler that sets AppState.recipient_mode and then adds a new MessageFragment,
 * tagged SendMessage, into the container that matches AppConstants.userRole.
 */
package unnamed;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import android.content.DialogInterface;

public class ConfirmDialogListener implements DialogInterface.OnClickListener {
    public final MessageFragment2 confirmDialog;

    public ConfirmDialogListener(MessageFragment2 messageFragment2) {
        this.confirmDialog=messageFragment2;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        FragmentManager f0manager=confirmDialog.getFragmentManager();
        //checking if keys array has any keys

        for (String s : AppState.class_list) {
            // Runs once per entry, so recipient_mode becomes 1 only when class_list is non-empty;
            // an empty list leaves it as it was.
            AppState.recipient_mode = 1;
        }

        MessageFragment selectedMssageFragment=new MessageFragment();

        //user in teacher mode
        if (AppConstants.userRole.equals("r_teacher")) {
            FragmentTransaction fts = f0manager.beginTransaction();
            fts.add(R.id.container, selectedMssageFragment, "SendMessage");
            // The back-stack entry lets Back remove the message fragment again.
            fts.addToBackStack(null);
            fts.commit();
        }
        // Admins use deptContainer instead of container. A role other than r_teacher or r_admin
        // adds nothing.
        if (AppConstants.userRole.equals("r_admin")) {
            FragmentTransaction fts = f0manager.beginTransaction();
            fts.add(R.id.deptContainer, selectedMssageFragment, "SendMessage");
            fts.addToBackStack(null);
            fts.commit();
        }

    }
}
