package unnamed;

import android.app.Activity;
import android.widget.ProgressBar;

/**
 * Progress helpers that R8 had gathered into one class, written from their call sites.
 */
public class ProgressHelper {

    /** Hides the progress bar and lets touches reach the window again. */
    public static void hide(ProgressBar progressBar, Activity activity) {
        ViewUtils.hideProgress(progressBar, activity);
    }
}
