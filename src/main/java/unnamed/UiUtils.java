package unnamed;

import android.app.Activity;
import android.widget.EditText;

/**
 * Small dialog and text helpers that R8 had gathered into one class, written from their call
 * sites.
 */
public class UiUtils {

    /** An alert with the title and message; OK gives the focus back to the field. */
    public static void showMessage(Activity activity, String title, String message, EditText field) {
        ViewUtils.showError(activity, title, message, field);
    }

    public static String formatText(String text) {
        return ViewUtils.formatName(text);
    }

    public static void setupProgress(android.widget.ProgressBar progressBar, android.app.Activity activity) {
        ViewUtils.hideProgress(progressBar, activity);
    }
}
