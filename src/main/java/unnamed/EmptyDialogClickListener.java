/*
 * Supplies a dialog button handler that ignores every click; the fragment passed to its
 * constructor is not stored.
 */
package unnamed;

import android.content.DialogInterface;

// Dialog click listener that does nothing
public class EmptyDialogClickListener implements DialogInterface.OnClickListener {

    public EmptyDialogClickListener(DateRangeFragment2 dateRangeFragment) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
