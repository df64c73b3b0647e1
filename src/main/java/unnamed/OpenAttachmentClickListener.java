/*
 * Handles the dialog's positive button by opening Admin_In_School_Messging_Read_Attach_File with
 * the chosen message file name under the extra key "fileName". The fragment used to start it is
 * taken from the adapter that created this listener.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.Admin_In_School_Messging_Read_Attach_File;

/**
 * OK in the inbox's "open attachment" dialog: Admin_In_School_Messging_Read_Attach_File lists the
 * files (file1..file4) named in the message file all_data/teacher/inbox/<fileName>.
 */
public class OpenAttachmentClickListener implements DialogInterface.OnClickListener {
    public final MessageInboxFragment.MessageAdapter owner;
    public final String fileName;

    public OpenAttachmentClickListener(MessageInboxFragment.MessageAdapter owner, String fileName) {
        this.owner = owner;
        this.fileName = fileName;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The adapter only reaches its fragment through messageInboxFragment, and that fragment is
        // what starts the activity.
        MessageInboxFragment fragment = owner.messageInboxFragment;
        // The button index `which` is not used. Any click on this listener opens the same file.
        fragment.startActivity(new Intent(fragment.getContext(), Admin_In_School_Messging_Read_Attach_File.class)
                .putExtra("fileName", fileName));
    }
}
