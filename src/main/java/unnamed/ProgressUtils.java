/*
 * Static screen helpers. Most forward straight to ViewUtils. The class also owns one process-wide
 * network callback that mirrors connectivity into AppState.isOffline, and it converts month names
 * to numbers and back to display case. registerCallbacks and unregisterCallbacks share the static
 * callback field, so they are meant to be called in pairs.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Toolbar and connection helpers that R8 had gathered into one class, written from their call
 * sites.
 */
public class ProgressUtils {

    /**
     * A non-null value means a callback is registered. registerCallbacks checks this field and
     * unregisterCallbacks clears it.
     */
    private static ConnectivityManager.NetworkCallback networkCallback;

    /** Titles the host's action bar, if it has one. */
    public static void initToolbar(Activity activity, String title, Context context) {
        if (activity instanceof AppCompatActivity && ((AppCompatActivity) activity).getSupportActionBar() != null) {
            ((AppCompatActivity) activity).getSupportActionBar().setTitle(title);
        }
    }

    public static void showProgress(android.widget.ProgressBar progressBar, Activity activity) {
        ViewUtils.showProgress(progressBar, activity);
    }

    public static void hideProgress(android.widget.ProgressBar progressBar, Activity activity) {
        ViewUtils.hideProgress(progressBar, activity);
    }

    public static String formatName(String name) {
        return ViewUtils.formatName(name);
    }

    /** Keeps AppState.isOffline up to date while the screen shows. */
    public static void registerCallbacks(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The early return stops a second screen from registering a second callback on top of the
        // first.
        if (manager == null || networkCallback != null) {
            return;
        }
        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                // Setting the flag on onAvailable and onLost is the only way this class changes
                // AppState.isOffline.
                AppState.isOffline = false;
            }

            @Override
            public void onLost(Network network) {
                AppState.isOffline = true;
            }
        };
        // The request is built with the builder's default capabilities and no extra filters.
        manager.registerNetworkCallback(new NetworkRequest.Builder().build(), networkCallback);
    }

    public static void unregisterCallbacks(Activity activity) {
        // A null activity is accepted. In that case nothing is unregistered, but the field is
        // still cleared below.
        ConnectivityManager manager = activity == null ? null : (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager != null && networkCallback != null) {
            manager.unregisterNetworkCallback(networkCallback);
        }
        // Clearing the field unconditionally lets the next registerCallbacks register a new
        // callback.
        networkCallback = null;
    }

    public static String formatMonth(int month) {
        return ViewUtils.formatMonth(month);
    }

    public static void showError(Activity activity, String title, String message, android.widget.EditText field) {
        ViewUtils.showError(activity, title, message, field);
    }

    public static void hideKeyboard(Activity activity) {
        ViewUtils.hideKeyboard(activity);
    }

    /**
     * show, hide, showSpinner and hideSpinner have the same effect as showProgress and
     * hideProgress.
     */
    public static void show(android.widget.ProgressBar progressBar, android.app.Activity activity) {
        ViewUtils.showProgress(progressBar, activity);
    }

    public static void hide(android.widget.ProgressBar progressBar, android.app.Activity activity) {
        ViewUtils.hideProgress(progressBar, activity);
    }

    public static void showSpinner(android.widget.ProgressBar progressBar, android.app.Activity activity) {
        ViewUtils.showProgress(progressBar, activity);
    }

    public static void hideSpinner(android.widget.ProgressBar progressBar, android.app.Activity activity) {
        ViewUtils.hideProgress(progressBar, activity);
    }

    /**
     * Only FLAG_NOT_TOUCHABLE is cleared, so the window takes touches again without the progress
     * bar being changed. cleanUp below does exactly the same.
     */
    public static void reset(android.app.Activity activity) {
        activity.getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    public static void cleanUp(android.app.Activity activity) {
        activity.getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    /**
     * Same result as formatName.
     */
    public static String formatText(String text) {
        return ViewUtils.formatName(text);
    }

    public static void showMessage(android.content.Context context, String title, String message) {
        ViewUtils.showMessage(context, title, message);
    }

    /**
     * Array order matters: index + 1 is the month number.
     */
    public static final String[] MONTH_NAMES = {"january", "february", "march", "april", "may", "june",
            "july", "august", "september", "october", "november", "december"};

    /** 1 for "january" (any case, a trailing year ignored) up to 12; 0 for anything else. */
    public static int monthNumber(String monthName) {
        // Example: "April 2024" lowercases to "april 2024", and removing non-letters gives
        // "april", found at index 3, so the result is 4. A null input becomes "" and gives 0, and
        // so does a short form such as "sept".
        String name = monthName == null ? "" : monthName.toLowerCase().replaceAll("[^a-z]", "");
        for (int i = 0; i < MONTH_NAMES.length; i++) {
            if (MONTH_NAMES[i].equals(name)) {
                return i + 1;
            }
        }
        return 0;
    }

    /** The text with its first letter upper case, e.g. "april 2024" gives "April 2024". */
    public static String fullMonthName(String text) {
        // An empty string comes back as is. Only the first character changes, so "aPRIL" gives
        // "APRIL".
        return text.isEmpty() ? text : text.substring(0, 1).toUpperCase() + text.substring(1);
    }

    public static String capitalize(String text) {
        return ViewUtils.capitalize(text);
    }
}
