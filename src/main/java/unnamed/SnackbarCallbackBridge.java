/*
 * Keeps the BaseTransientBottomBar passed at construction in a final field and declares no methods
 * of its own.
 */
package unnamed;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public class SnackbarCallbackBridge implements BaseTransientBottomBar.h {
    public SnackbarCallbackBridge(BaseTransientBottomBar snackbar) {
        this.bar = snackbar;
    }

    public final BaseTransientBottomBar bar;
}
