package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;

/**
 * Small view helpers that R8 had gathered into one class, written from their call sites.
 */
public class ViewUtils {

    /** Shows the progress bar and blocks touches on the activity's window while it shows. */
    public static void showProgress(ProgressBar progressBar, Activity activity) {
        progressBar.setVisibility(View.VISIBLE);
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    /** Hides the progress bar and lets touches reach the window again. */
    public static void hideProgress(ProgressBar progressBar, Activity activity) {
        progressBar.setVisibility(View.GONE);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    /** Each word with its first letter upper case and the rest lower case. */
    public static String formatName(String name) {
        StringBuilder builder = new StringBuilder();
        for (String word : name.trim().split("\\s+")) {
            if (word.isEmpty()) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append(' ');
            }
            builder.append(word.substring(0, 1).toUpperCase()).append(word.substring(1).toLowerCase());
        }
        return builder.toString();
    }

    /** The title with its first letter upper case. */
    public static String formatTitle(String title) {
        return title.isEmpty() ? title : title.substring(0, 1).toUpperCase() + title.substring(1);
    }

    /** Closes the soft keyboard if a view of the activity holds it. */
    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus != null && manager != null) {
            manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /** A dialog with the title, the message and an OK button. */
    public static void showMessage(Context context, String title, String message) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, null).show();
    }

    public static void showAlert(Context context, String title, String message) {
        showMessage(context, title, message);
    }

    /** Shows the filled container and lets touches reach the window again. */
    public static void showInContainer(View container, Activity activity) {
        container.setVisibility(View.VISIBLE);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    public static String formatText(String text) {
        return formatName(text);
    }

    /** Data has arrived: hides the progress bar and lets touches reach the window again. */
    public static void updateProgress(ProgressBar progressBar, Context context) {
        progressBar.setVisibility(View.GONE);
        if (context instanceof Activity) {
            ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }
}
