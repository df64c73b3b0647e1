package unnamed;

import android.content.DialogInterface;

/**
 * OK of SectionListFragment2's "Resend" alert (nothing selected): closes the alert so a section
 * can be picked.
 */
public class ResendAlertListener implements DialogInterface.OnClickListener {
    public final SectionListFragment2 fragment;

    public ResendAlertListener(SectionListFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
