package unnamed;

/**
 * Small view helpers that R8 had gathered into one class, written from their call sites.
 */
public class ViewHelpers {

    public static void hideProgress(android.widget.ProgressBar progressBar, android.app.Activity activity) {
        ViewUtils.hideProgress(progressBar, activity);
    }
}
