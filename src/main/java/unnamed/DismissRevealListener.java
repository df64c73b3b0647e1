/*
 * Dialog click handler that shows the owning fragment's submit view again and then dismisses the
 * dialog, whichever button was pressed.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

public class DismissRevealListener implements DialogInterface.OnClickListener {

    public final MessageFragment owner;

    public DismissRevealListener(MessageFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.submit_from_fragment.setVisibility(View.VISIBLE);

        dialog.dismiss();
    }
}
