/*
 * Click listener that ignores its DialogHost argument and does nothing on any button.
 */
package unnamed;

import android.content.DialogInterface;

public class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    public NoOpDialogClickListener(DialogHost activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
