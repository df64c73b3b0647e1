/*
 * Holds a reference to a BaseTransientBottomBar while implementing its listener interface
 * BaseTransientBottomBar.i, adding no methods.
 */
package unnamed;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public class SnackbarListener implements BaseTransientBottomBar.i {

    public final BaseTransientBottomBar snackbar;

    public SnackbarListener(BaseTransientBottomBar baseTransientBottomBar) {
        snackbar=baseTransientBottomBar;
    }


}
