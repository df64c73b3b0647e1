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

    /** The sender's name: an e-mail address gives the part before '@'. */
    public static String formatSender(String sender) {
        if (sender == null) {
            return "";
        }
        int at = sender.indexOf('@');
        return formatName(at > 0 ? sender.substring(0, at) : sender);
    }

    /** Tints the progress bar in the app's accent colour. */
    public static void setupProgressBar(ProgressBar progressBar, Context context) {
        progressBar.getIndeterminateDrawable().setColorFilter(
                androidx.core.content.ContextCompat.getColor(context, in.talbedor.skoolbuddy.kolkata.unionChapel2.R.color.colorAccent),
                android.graphics.PorterDuff.Mode.SRC_IN);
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

    private static final String[] MONTH_KEYS = {"january", "february", "march", "april", "may", "june",
            "july", "august", "september", "october", "november", "december"};

    /** The database key of month 1..12 ("january" ...); other values give "". */
    public static String formatMonth(int month) {
        return month >= 1 && month <= 12 ? MONTH_KEYS[month - 1] : "";
    }

    public static String buildKey(int month) {
        return formatMonth(month);
    }

    /** The name of month 1..12 as shown to the user ("January" ...). */
    public static String monthName(int month) {
        return formatTitle(formatMonth(month));
    }

    /** An alert with the title and message; OK gives the focus back to the field. */
    public static void showError(Activity activity, String title, String message, final android.widget.EditText field) {
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setCancelable(false)
                .setPositiveButton(android.R.string.ok, new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(android.content.DialogInterface dialog, int which) {
                        field.requestFocus();
                    }
                }).setIcon(android.R.drawable.ic_dialog_alert).show();
    }

    public static void showAlert(Activity activity, String title, String message, android.widget.EditText field) {
        showError(activity, title, message, field);
    }

    /** Opens the soft keyboard for the view once it has the focus. */
    public static void showKeyboard(Activity activity, View view) {
        if (view.requestFocus()) {
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** Before a new check: closes the keyboard and lets touches reach the window again. */
    public static void resetState(Activity activity) {
        hideKeyboard(activity);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    /** The text with its first letter upper case. */
    public static String capitalize(String text) {
        return text.isEmpty() ? text : text.substring(0, 1).toUpperCase() + text.substring(1);
    }

    /** Each word with its first letter upper case and the rest lower case. */
    public static String toTitleCase(String text) {
        return formatName(text);
    }

    /** The label with its first letter upper case. */
    public static String formatLabel(String label) {
        return capitalize(label);
    }

    /** Hides the loading view and lets touches reach the window again. */
    public static void dismissLoading(View loadingView, Activity activity) {
        loadingView.setVisibility(View.GONE);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    public static void showDialog(Context context, String title, String message) {
        showMessage(context, title, message);
    }

    public static void show(android.widget.ProgressBar progressBar, android.app.Activity activity) {
        showProgress(progressBar, activity);
    }

    public static void hide(android.widget.ProgressBar progressBar, android.app.Activity activity) {
        hideProgress(progressBar, activity);
    }

    public static void release(android.app.Activity activity) {
        activity.getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    public static void reset(android.app.Activity activity) {
        activity.getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    public static String toText(int number) {
        return String.valueOf(number);
    }

    public static String styledTitle(String title) {
        return formatName(title);
    }

    public static String toDisplayText(String text) {
        return formatName(text);
    }

    public static String formatSubtitle(String text) {
        return formatName(text);
    }

    public static void setTitle(android.app.Activity activity, String title, android.content.Context context) {
        if (activity instanceof androidx.appcompat.app.AppCompatActivity && ((androidx.appcompat.app.AppCompatActivity) activity).getSupportActionBar() != null) {
            ((androidx.appcompat.app.AppCompatActivity) activity).getSupportActionBar().setTitle(title);
        }
    }

    /** Closes the soft keyboard when the context is an activity. */
    public static void prepare(Context context) {
        if (context instanceof Activity) {
            hideKeyboard((Activity) context);
        }
    }

    /** The text without its spaces. */
    public static String trimSpaces(String text) {
        return text.replace(" ", "");
    }
}
