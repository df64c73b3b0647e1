package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

/**
 * Small string, path and view helpers that R8 had gathered into one class, written from their
 * call sites.
 */
public class StringUtils {

    /** Puts the transaction on the back stack under tag, commits it and titles the action bar. */
    public static void commitTransaction(FragmentTransaction transaction, String tag, AppCompatActivity activity, int titleId) {
        transaction.addToBackStack(tag);
        transaction.commit();
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setTitle(titleId);
        }
    }

    /** The reference reached from ref by each path segment in turn. */
    public static DatabaseReference childPath(DatabaseReference ref, String... segments) {
        for (String segment : segments) {
            ref = ref.child(segment);
        }
        return ref;
    }

    /** The text typed in the field. */
    public static String getText(TextView field) {
        return field.getText().toString();
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /** A builder holding the five parts in order, for the caller to append more. */
    public static StringBuilder joinInBuilder(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder buildKey(String a, String b, String c, String d, String e) {
        return joinInBuilder(a, b, c, d, e);
    }

    /** The text from offset characters after the first separator on. */
    public static String getPart(String text, char separator, int offset) {
        return text.substring(text.indexOf(separator) + offset);
    }

    /** Gives the layout size w x h, the orientation and a background resource. */
    public static void setupLinearLayoutWithBackground(int width, int height, LinearLayout layout, int orientation, int background) {
        setParamsAndOrientation(width, height, layout, orientation);
        layout.setBackgroundResource(background);
    }

    /** Gives the layout size w x h with a weight, and the orientation. */
    public static void setupLinearLayout(int width, int height, float weight, LinearLayout layout, int orientation) {
        layout.setLayoutParams(new LinearLayout.LayoutParams(width, height, weight));
        layout.setOrientation(orientation);
    }

    /** Gives the view the params and returns fresh w x h params for the next view. */
    public static LinearLayout.LayoutParams applyLayoutParams(int width, int height, android.view.View view, LinearLayout.LayoutParams params) {
        view.setLayoutParams(params);
        return new LinearLayout.LayoutParams(width, height);
    }

    /** Adds b to a, then d and e to c. */
    public static void addViews(LinearLayout a, android.view.View b, LinearLayout c, android.view.View d, android.view.View e) {
        a.addView(b);
        c.addView(d);
        c.addView(e);
    }

    /** Gives the layout size w x h and the orientation. */
    public static void setParamsAndOrientation(int width, int height, LinearLayout layout, int orientation) {
        layout.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        layout.setOrientation(orientation);
    }

    /** Gives the view size w x h and returns a builder that starts with start. */
    public static StringBuilder setParamsAndStartText(int width, int height, TextView view, String start) {
        view.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        return new StringBuilder(start);
    }

    /** Gives the view size w x h and the text; returns its layout params for further margins. */
    public static LinearLayout.LayoutParams setParamsAndText(int width, int height, TextView view, String text) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        view.setLayoutParams(params);
        view.setText(text);
        return params;
    }
}
