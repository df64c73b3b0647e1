package unnamed;

/**
 * Small view helpers that R8 had gathered into one class, written from their call sites.
 */
public class ViewHelper {

    public static void showProgress(android.widget.ProgressBar progressBar, android.app.Activity activity) {
        ViewUtils.showProgress(progressBar, activity);
    }

    public static void hideProgress(android.widget.ProgressBar progressBar, android.app.Activity activity) {
        ViewUtils.hideProgress(progressBar, activity);
    }

    public static void resetWindow(android.app.Activity activity) {
        activity.getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    public static String formatName(String name) {
        return ViewUtils.formatName(name);
    }
}
