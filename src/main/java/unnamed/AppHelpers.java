/*
 * Static helpers that set LinearLayout parameters on views, cut a string after a separator, and
 * chain child lookups on a DatabaseReference. Each helper runs its steps in a fixed order and
 * returns either nothing or the last thing it built.
 */
package unnamed;

import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Layout helpers that R8 had gathered into one class, written from their call sites.
 */
public class AppHelpers {

    public static void setLinearLayoutParams(int width, int height, LinearLayout layout, int orientation) {
        layout.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        layout.setOrientation(orientation);
    }

    public static void setEditTextParams(int width, int height, EditText editText, int imeOptions, int inputType) {
        editText.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        editText.setImeOptions(imeOptions);
        editText.setInputType(inputType);
    }

    /**
     * Returns the text starting offset places after the first separator, so offset 1 drops the
     * separator: afterChar("a:b", ':', 1) gives "b". With no separator, indexOf gives -1, so
     * offset 1 returns the whole text and offset 0 throws.
     */
    public static String afterChar(String text, char separator, int offset) {
        return text.substring(text.indexOf(separator) + offset);
    }

    /**
     * Makes the same cut as afterChar, but the separator is passed as an int code point.
     */
    public static String substringAfter(String text, int separator, int offset) {
        return text.substring(text.indexOf(separator) + offset);
    }

    public static StringBuilder builderOf(String start) {
        return new StringBuilder(start);
    }

    /**
     * Appends id to the caller's builder, so the builder still holds the id afterwards. The joined
     * string becomes one child key, and child then goes one level below it.
     */
    public static DatabaseReference appendedChild(StringBuilder builder, String id, DatabaseReference ref, String child) {
        return ref.child(builder.append(id).toString()).child(child);
    }

    public static DatabaseReference childOf(DatabaseReference ref, String a, String b, String c, String d) {
        return ref.child(a).child(b).child(c).child(d);
    }

    /**
     * Follows the same four-step chain as childOf.
     */
    public static DatabaseReference childPath(DatabaseReference ref, String a, String b, String c, String d) {
        return ref.child(a).child(b).child(c).child(d);
    }

    /**
     * No slashes are added here, so folder must start and end with one for name to land inside it.
     * Anything already in the builder comes before the storage root.
     */
    public static String buildPath(StringBuilder builder, String folder, String name) {
        // The path is under the external storage root.
        return builder.append(android.os.Environment.getExternalStorageDirectory().getPath()).append(folder).append(name).toString();
    }

    public static void nestViews(android.widget.LinearLayout a, android.view.View b, android.widget.LinearLayout c, android.view.View d, android.view.View e) {
        a.addView(b);
        c.addView(d);
        c.addView(e);
    }

    /**
     * Applies params to view, then returns new params of width by height for the caller's next
     * view.
     */
    public static android.widget.LinearLayout.LayoutParams setViewParams(int width, int height, android.view.View view, android.widget.LinearLayout.LayoutParams params) {
        view.setLayoutParams(params);
        return new android.widget.LinearLayout.LayoutParams(width, height);
    }

    /**
     * The int weight is widened to the float weight of LinearLayout.LayoutParams.
     */
    public static void setWeightedLayout(int width, int height, int weight, android.widget.LinearLayout layout, int orientation) {
        layout.setLayoutParams(new android.widget.LinearLayout.LayoutParams(width, height, weight));
        layout.setOrientation(orientation);
    }

    public static void setupLayout(int width, int height, android.widget.LinearLayout layout, int orientation, int background) {
        layout.setLayoutParams(new android.widget.LinearLayout.LayoutParams(width, height));
        layout.setOrientation(orientation);
        layout.setBackgroundResource(background);
    }
}
