package unnamed;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Layout helpers that R8 had gathered into one class, written from their call sites.
 */
public class LayoutHelpers {

    /** Gives the view the params and returns fresh w x h params for the next view. */
    public static LinearLayout.LayoutParams applyParams(View view, LinearLayout.LayoutParams params, int width, int height) {
        view.setLayoutParams(params);
        return new LinearLayout.LayoutParams(width, height);
    }

    /** Gives the view the fragment's colour colorId as its background. */
    public static void applyBackground(androidx.fragment.app.Fragment fragment, int colorId, View view) {
        view.setBackgroundColor(androidx.core.content.ContextCompat.getColor(fragment.getContext(), colorId));
    }

    public static String concat(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    /** Adds b to a, then d and e to c. */
    public static void addViews(LinearLayout a, View b, LinearLayout c, View d, View e) {
        a.addView(b);
        c.addView(d);
        c.addView(e);
    }
}
