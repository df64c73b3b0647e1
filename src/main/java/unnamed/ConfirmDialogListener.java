package unnamed;

import android.content.DialogInterface;

public class ConfirmDialogListener implements DialogInterface.OnClickListener {
    public final MessageFragment2 confirmDialog;

    public ConfirmDialogListener(MessageFragment2 messageFragment2) {
        this.confirmDialog=messageFragment2;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        bc f0manager=confirmDialog.t;
        //checking if keys array has any keys

        for (String s : AppConstants.keys) {
            AppConstants.flag = 1;
        }

        MessageSendFragment selectedMssageFragment=new MessageSendFragment();

        //user in teacher mode
        if (AppConstants.userRole.equals("r_teacher")) {
            ic fts = new sb(f0manager);
            fts.g(R.id.container, selectedMssageFragment, "SendMessage", 1);
            fts.c(null);
            fts.d();
        }
        if (AppConstants.userRole.equals("r_admin")) {
            ic fts = new sb(f0manager);
            fts.g(R.id.deptContainer, selectedMssageFragment, "SendMessage", 1);
            fts.c(null);
            fts.d();
        }

    }
}
