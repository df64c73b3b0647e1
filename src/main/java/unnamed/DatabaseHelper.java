/*
 * Static helpers for building database paths, strings and layouts. Most of them chain child calls
 * on a reference or forward to StringUtils with their arguments reordered, so callers get the same
 * result whichever name they use. Several change the StringBuilder passed in rather than copying
 * it.
 */
package unnamed;

/**
 * Database path helpers that R8 had gathered into one class, written from their call sites.
 */
public class DatabaseHelper {

    /**
     * Each call descends one level, e.g. ref/a/b/c/d.
     */
    public static DatabaseReference childPath4(DatabaseReference ref, String first, String second, String third, String fourth) {
        return ref.child(first).child(second).child(third).child(fourth);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /**
     * appendChild and appendPath make the identical StringUtils.appendChild call.
     */
    public static DatabaseReference appendChild(int number, StringBuilder builder, DatabaseReference ref) {
        return StringUtils.appendChild(number, builder, ref);
    }

    public static DatabaseReference appendPath(int number, StringBuilder builder, DatabaseReference ref) {
        return StringUtils.appendChild(number, builder, ref);
    }

    /**
     * The number and name go to StringUtils.numberedChild unchanged.
     */
    public static DatabaseReference childFilter(int number, DatabaseReference ref, String name) {
        return StringUtils.numberedChild(number, ref, name);
    }

    /**
     * Three levels, e.g. ref/r_student/5/A.
     */
    public static DatabaseReference childPath(DatabaseReference ref, String first, String second, String third) {
        return ref.child(first).child(second).child(third);
    }

    /**
     * Identical to childPath4.
     */
    public static DatabaseReference nestedPath(DatabaseReference ref, String first, String second, String third, String fourth) {
        return childPath4(ref, first, second, third, fourth);
    }

    public static android.widget.LinearLayout.LayoutParams applyParams(android.widget.TextView view, android.widget.LinearLayout.LayoutParams params, int width, int height) {
        return StringUtils.setParamsAndCreate(view, params, width, height);
    }

    public static void addViews(android.widget.LinearLayout a, android.view.View b, android.widget.LinearLayout c, android.view.View d, android.view.View e) {
        StringUtils.addViews(a, b, c, d, e);
    }

    /** The field's text without surrounding blanks. */
    public static String readText(android.widget.EditText field) {
        // Blanks only ("  ") give the empty string.
        return field.getText().toString().trim();
    }

    /** The PIN typed so far followed by the digit in the field. */
    public static String appendDigit(android.widget.EditText field, StringBuilder pin) {
        // The builder keeps the appended digit, so each call grows the PIN by what the field
        // holds.
        return pin.append(field.getText().toString()).toString();
    }

    public static StringBuilder buildKey(String prefix) {
        return new StringBuilder(prefix);
    }

    /** Drops the last decimal digit of list[index] (value / divisor) and returns step + increment. */
    public static int advance(Long value, long divisor, java.util.ArrayList<Long> list, int index, int step, int increment) {
        // For example, value 1234 with divisor 10 stores 123 at index, and step 2 with increment 1
        // returns 3.
        list.set(index, value / divisor);
        return step + increment;
    }

    public static String buildPrefix(String prefix) {
        // The prefix is returned unchanged.
        return prefix;
    }

    public static DatabaseQuery queryByChild(String prefix, String id, DatabaseReference ref, String child) {
        // The two strings join into one key, e.g. prefix "p_" and id "7" give ref/p_7/child,
        // returned as a DatabaseQuery.
        return ref.child(prefix + id).child(child);
    }

    /** The month node: the month name followed by the year, e.g. "april2024". */
    public static DatabaseReference monthChild(int year, StringBuilder monthName, DatabaseReference ref) {
        return StringUtils.appendChild(year, monthName, ref);
    }

    /** The named child of the day's node. */
    public static DatabaseReference dayChild(int day, DatabaseReference ref, String name) {
        return StringUtils.numberedChild(day, ref, name);
    }

    /** The list of one message type for a student: id/type/listName. */
    public static DatabaseQuery messageQuery(DatabaseReference ref, String id, String type, String listName) {
        // Three levels below ref, with id first.
        return ref.child(id).child(type).child(listName);
    }

    public static void setupLinearLayout(int width, int height, android.widget.LinearLayout layout, int orientation, int background) {
        // The arguments are passed on to StringUtils in a different order.
        StringUtils.setupLinearLayoutWithBackground(width, height, layout, orientation, background);
    }

    public static void setupWeightedLayout(int width, int height, float weight, android.widget.LinearLayout layout, int orientation) {
        StringUtils.setupLinearLayout(width, height, weight, layout, orientation);
    }

    public static android.widget.LinearLayout.LayoutParams applyLayoutParams(int width, int height, android.view.View view, android.widget.LinearLayout.LayoutParams params) {
        // The arguments are passed on to StringUtils in a different order.
        return StringUtils.applyLayoutParams(width, height, view, params);
    }

    public static void addDateViews(android.widget.LinearLayout a, android.view.View b, android.widget.LinearLayout c, android.view.View d, android.view.View e) {
        // The same StringUtils call as addViews.
        StringUtils.addViews(a, b, c, d, e);
    }

    // teacher messages
    public static StringBuilder newBuilder(String start) {
        // Forwards to StringUtils.newBuilder.
        return StringUtils.newBuilder(start);
    }

    public static String joinParts(StringBuilder builder, String a, String b) {
        return StringUtils.joinParts(builder, a, b);
    }

    /**
     * Forwards to StringUtils.isEmpty with the field.
     */
    public static boolean isEmpty(android.widget.EditText field) {
        return StringUtils.isEmpty(field);
    }

    public static String concatPath(String first, String second) {
        // Plain concatenation; nothing is added between the parts.
        return first + second;
    }

    /** The builder's text (e.g. "0") followed by the number. */
    public static String padLeft(int number, StringBuilder builder) {
        // For example, builder "0" and number 5 give "05"; the builder keeps the result.
        return builder.append(number).toString();
    }

    public static DatabaseReference childPath3(DatabaseReference ref, String first, String second, String third) {
        // Same path as childPath.
        return childPath(ref, first, second, third);
    }
}
