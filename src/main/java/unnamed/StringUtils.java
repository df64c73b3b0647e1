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

    /** Whether the field holds nothing but blanks. */
    public static boolean isBlank(TextView field) {
        return field.getText().toString().trim().isEmpty();
    }

    /** The digit typed in the box, appended to the PIN so far. */
    public static String appendDigit(TextView box, StringBuilder pinSoFar) {
        return pinSoFar.append(box.getText().toString().trim()).toString();
    }

    public static String readText(TextView field) {
        return field.getText().toString().trim();
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /** Logs first followed by second under the tag. */
    public static void logConcat(String first, String second, String tag) {
        android.util.Log.d(tag, first + second);
    }

    /** A builder holding the five parts in order, for the caller to append more. */
    public static StringBuilder joinInBuilder(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder buildKey(String a, String b, String c, String d, String e) {
        return joinInBuilder(a, b, c, d, e);
    }

    public static String skipSegment(String text, char separator, int offset) {
        return getPart(text, separator, offset);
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

    /** Gives the view the params and returns fresh w x h params for the next view. */
    public static LinearLayout.LayoutParams applyLayoutParams(android.view.View view, LinearLayout.LayoutParams params, int width, int height) {
        view.setLayoutParams(params);
        return new LinearLayout.LayoutParams(width, height);
    }

    /** Gives the view the fragment's colour colorId as its background. */
    public static void setBackgroundColor(androidx.fragment.app.Fragment fragment, int colorId, android.view.View view) {
        view.setBackgroundColor(androidx.core.content.ContextCompat.getColor(fragment.getContext(), colorId));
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

    /** Drops the last decimal digit of list[index] (value / divisor) and returns step + increment. */
    public static int divideAndAdvance(Long value, long divisor, java.util.ArrayList<Long> list, int index, int step, int increment) {
        list.set(index, value / divisor);
        return step + increment;
    }

    /** The child of ref named by the month key followed by the year, e.g. "april2018". */
    public static DatabaseReference appendYearChild(int year, StringBuilder monthKey, DatabaseReference ref) {
        return ref.child(monthKey.append(year).toString());
    }

    /** Appends the four parts to the builder in order. */
    public static void appendAll(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }

    /** The child of ref named by the builder's text followed by key. */
    public static DatabaseReference childFromBuilder(int key, StringBuilder builder, DatabaseReference ref) {
        return ref.child(builder.append(key).toString());
    }

    /** The child named by the builder's text with the number appended (e.g. month name + year). */
    public static DatabaseReference appendChild(int number, StringBuilder builder, DatabaseReference ref) {
        return ref.child(builder.append(number).toString());
    }

    public static DatabaseReference appendedChild(int number, StringBuilder builder, DatabaseReference ref) {
        return appendChild(number, builder, ref);
    }

    public static DatabaseReference childWithYear(int year, StringBuilder builder, DatabaseReference ref) {
        return appendChild(year, builder, ref);
    }

    public static DatabaseReference appendAndChild(int number, StringBuilder builder, DatabaseReference ref) {
        return appendChild(number, builder, ref);
    }

    /** The child named by the number (e.g. a day of month), then its child name. */
    public static DatabaseReference numberedChild(int number, DatabaseReference ref, String name) {
        return ref.child(String.valueOf(number)).child(name);
    }

    public static DatabaseReference numberChild(int number, DatabaseReference ref, String name) {
        return numberedChild(number, ref, name);
    }

    /** Writes the value at target and returns parent's child name, for the next write. */
    public static DatabaseReference setAndGetChild(long value, DatabaseReference target, DatabaseReference parent, String name) {
        target.setValue(value);
        return parent.child(name);
    }

    public static DatabaseReference f0(long value, DatabaseReference target, DatabaseReference parent, String name) {
        return setAndGetChild(value, target, parent, name);
    }

    /** The builder's text with the number appended (e.g. "10:" and 5 give "10:5"). */
    public static String appendToString(int number, StringBuilder builder) {
        return builder.append(number).toString();
    }

    public static String appendAndBuild(int number, StringBuilder builder) {
        return appendToString(number, builder);
    }

    /** The builder's text with a and b appended. */
    public static String appendAndBuild(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }

    public static String concat(StringBuilder builder, String a, String b) {
        return appendAndBuild(builder, a, b);
    }

    public static String concatAll(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    /** Shows the builder's text with the year appended (a d/m/yyyy date) in the view. */
    public static void setDateText(StringBuilder builder, int year, TextView view) {
        view.setText(builder.append(year).toString());
    }

    public static void appendAndShow(StringBuilder builder, int year, TextView view) {
        setDateText(builder, year, view);
    }

    public static String textOf(TextView view) {
        return view.getText().toString();
    }

    /** Gives the view the params and returns fresh w x h params for the next view. */
    public static LinearLayout.LayoutParams setParamsAndCreate(TextView view, LinearLayout.LayoutParams params, int width, int height) {
        view.setLayoutParams(params);
        return new LinearLayout.LayoutParams(width, height);
    }

    public static void addRowViews(LinearLayout a, android.view.View b, LinearLayout c, android.view.View d, android.view.View e) {
        addViews(a, b, c, d, e);
    }

    /** True when the field holds nothing but blanks. */
    public static boolean isEmpty(android.widget.EditText field) {
        return field.getText().toString().trim().isEmpty();
    }

    public static void showToast(android.content.Context context, String message, int duration) {
        android.widget.Toast.makeText(context, message, duration).show();
    }

    /** The PIN typed so far followed by the digit in the field. */
    public static String appendPinDigit(android.widget.EditText field, StringBuilder pin) {
        return pin.append(field.getText().toString()).toString();
    }

    public static String appendText(android.widget.EditText field, StringBuilder text) {
        return text.append(field.getText().toString()).toString();
    }

    /** ref/<prefix + key>/field. */
    public static DatabaseReference childKeyPath(StringBuilder prefix, String key, DatabaseReference ref, String field) {
        return ref.child(prefix.append(key).toString()).child(field);
    }

    /** ref/<prefix + key>/field. */
    public static DatabaseReference queryChild(StringBuilder prefix, String key, DatabaseReference ref, String field) {
        return ref.child(prefix.append(key).toString()).child(field);
    }

    public static StringBuilder joinToBuilder(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    /** The number after what the builder holds, e.g. "0" and 7 give "07". */
    public static String pad(int number, StringBuilder builder) {
        return builder.append(number).toString();
    }

    public static StringBuilder wrap(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder prefixed(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder startBuilder(String start) {
        return new StringBuilder(start);
    }

    /** The text after the first separator, skipping offset characters from it ("s_5_A" gives "5_A"). */
    public static String substringAfter(String text, char separator, int offset) {
        return text.substring(text.indexOf(separator) + offset);
    }

    /**
     * Checks that the text has a first segment (text from start up to the first separator, which
     * must exist) and returns the text after the second separator's first position plus offset.
     */
    public static String substringBetween(String text, char first, int start, char second, int offset) {
        text.substring(start, text.indexOf(first));
        return text.substring(text.indexOf(second) + offset);
    }

    /** The field's text without surrounding blanks. */
    public static String trimmedText(android.widget.EditText field) {
        return field.getText().toString().trim();
    }

    public static DatabaseReference childOfFour(DatabaseReference ref, String a, String b, String c, String d) {
        return ref.child(a).child(b).child(c).child(d);
    }

    public static DatabaseReference childOfThree(DatabaseReference ref, String a, String b, String c) {
        return ref.child(a).child(b).child(c);
    }

    /** Gives the layout size w x h, the orientation and a background resource. */
    public static void setupLayout(int width, int height, LinearLayout layout, int orientation, int background) {
        layout.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        layout.setOrientation(orientation);
        layout.setBackgroundResource(background);
    }

    /** Gives the layout size w x h with a weight, and the orientation. */
    public static void setupWeightedLayout(int width, int height, float weight, LinearLayout layout, int orientation) {
        layout.setLayoutParams(new LinearLayout.LayoutParams(width, height, weight));
        layout.setOrientation(orientation);
    }

    /** Gives the view the params and returns fresh w x h params for the next view. */
    public static LinearLayout.LayoutParams setupTextParams(int width, int height, TextView view, LinearLayout.LayoutParams params) {
        view.setLayoutParams(params);
        return new LinearLayout.LayoutParams(width, height);
    }

    /** Logs label + value under tag. */
    public static void logValue(String label, String value, String tag) {
        android.util.Log.i(tag, label + value);
    }

    /** Logs value + suffix under tag. */
    public static void logWithTag(String value, String suffix, String tag) {
        android.util.Log.i(tag, value + suffix);
    }

    public static String appendNumber(int number, StringBuilder builder) {
        return builder.append(number).toString();
    }

    /** The three parts joined, e.g. "IMG_" + stamp + "_". */
    public static String joinParts(String first, String second, String third) {
        return first + second + third;
    }

    public static String appendSuffix(String text, String suffix) {
        return text + suffix;
    }

    public static String joinParts(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }

    public static StringBuilder concatBuilder(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }

    public static String concat5(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    /** The text from the first separator on, moved by offset. */
    public static String cutAt(String text, char separator, int offset) {
        return text.substring(text.indexOf(separator) + offset);
    }

    public static String splitAt(String text, int separator, int offset) {
        return text.substring(text.indexOf(separator) + offset);
    }

    /** Two cuts in a row, each from the first separator on, moved by its offset. */
    public static String splitAtAll(String text, int first, int firstOffset, int second, int secondOffset) {
        String rest = text.substring(text.indexOf(first) + firstOffset);
        return rest.substring(rest.indexOf(second) + secondOffset);
    }

    public static DatabaseReference childQuery3(DatabaseReference ref, String a, String b, String c) {
        return ref.child(a).child(b).child(c);
    }

    public static DatabaseReference childQuery4(DatabaseReference ref, String a, String b, String c, String d) {
        return ref.child(a).child(b).child(c).child(d);
    }

    /** Writes value at target, then gives parent's child name. */
    public static DatabaseReference setValueAndChild(Object value, DatabaseReference target, DatabaseReference parent, String name) {
        target.setValue(value);
        return parent.child(name);
    }

    public static String concat(String a, String b, String c, String d, String e) {
        return concatAll(a, b, c, d, e);
    }

    public static DatabaseReference childPath4(DatabaseReference ref, String first, String second, String third, String fourth) {
        return ref.child(first).child(second).child(third).child(fourth);
    }

    public static DatabaseReference childPath3(DatabaseReference ref, String first, String second, String third) {
        return ref.child(first).child(second).child(third);
    }

    /** The text after the first delimiter, skipping offset characters from it. */
    public static String afterDelimiter(String text, char delimiter, int offset) {
        return text.substring(text.indexOf(delimiter) + offset);
    }

    /** Checks the first segment (start up to the first delimiter) exists; the text after the second delimiter plus offset. */
    public static String betweenDelimiters(String text, char first, int start, char second, int offset) {
        text.substring(start, text.indexOf(first));
        return text.substring(text.indexOf(second) + offset);
    }

    /** first gets firstChild; row gets left and right, in that order. */
    public static void addChildViews(android.view.ViewGroup first, android.view.View firstChild, android.view.ViewGroup row, android.view.View left, android.view.View right) {
        first.addView(firstChild);
        row.addView(left);
        row.addView(right);
    }

    public static String joinKey(StringBuilder builder, String part, String separator, String last) {
        return builder.append(part).append(separator).append(last).toString();
    }

    /** Gives the layout size w x h and the orientation. */
    public static void applyLinearParams(int width, int height, LinearLayout layout, int orientation) {
        layout.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        layout.setOrientation(orientation);
    }

    /** Gives the view size w x h and the text; returns its layout params for further margins. */
    public static LinearLayout.LayoutParams applyTextParams(int width, int height, TextView view, String text) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        view.setLayoutParams(params);
        view.setText(text);
        return params;
    }

    public static void applyLayoutAndInput(int width, int height, android.widget.EditText editText, int imeOptions, int inputType) {
        editText.setLayoutParams(new android.widget.LinearLayout.LayoutParams(width, height));
        editText.setImeOptions(imeOptions);
        editText.setInputType(inputType);
    }

    public static void layoutInput(int width, int height, android.widget.EditText editText, int imeOptions, int inputType) {
        applyLayoutAndInput(width, height, editText, imeOptions, inputType);
    }

    public static StringBuilder applyLayoutAndNewBuilder(int width, int height, android.widget.TextView view, String start) {
        view.setLayoutParams(new android.widget.LinearLayout.LayoutParams(width, height));
        return new StringBuilder(start);
    }

    public static StringBuilder createLabel(int width, int height, android.widget.TextView view, String start) {
        return applyLayoutAndNewBuilder(width, height, view, start);
    }

    public static StringBuilder layoutBuilder(int width, int height, android.widget.TextView view, String start) {
        return applyLayoutAndNewBuilder(width, height, view, start);
    }

    public static android.widget.LinearLayout.LayoutParams createText(int width, int height, android.widget.TextView view, String text) {
        android.widget.LinearLayout.LayoutParams params = new android.widget.LinearLayout.LayoutParams(width, height);
        view.setLayoutParams(params);
        view.setText(text);
        return params;
    }

    public static void attachRowViews(android.widget.LinearLayout a, android.view.View b, android.widget.LinearLayout c, android.view.View d, android.view.View e) {
        a.addView(b);
        c.addView(d);
        c.addView(e);
    }

    public static String buildKey(String prefix) {
        return prefix;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static void configureLayout(int width, int height, android.widget.LinearLayout layout, int orientation) {
        layout.setLayoutParams(new android.widget.LinearLayout.LayoutParams(width, height));
        layout.setOrientation(orientation);
    }

    public static void setSize(int width, int height, android.widget.LinearLayout layout, int orientation) {
        configureLayout(width, height, layout, orientation);
    }

    public static void configureColoredLayout(int width, int height, android.widget.LinearLayout layout, int orientation, int background) {
        configureLayout(width, height, layout, orientation);
        layout.setBackgroundResource(background);
    }

    public static String join(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }

    public static String segment(String text, char separator, int offset) {
        return text.substring(text.indexOf(separator) + offset);
    }

    public static String reorder(String text, char first, int firstOffset, char second, int secondOffset) {
        String rest = text.substring(text.indexOf(first) + firstOffset);
        return rest.substring(rest.indexOf(second) + secondOffset);
    }

    // messages and notices
    public static DatabaseReference deepChild(DatabaseReference ref, String a, String b, String c, String d) {
        return ref.child(a).child(b).child(c).child(d);
    }

    public static DatabaseReference nestedChild(DatabaseReference ref, String a, String b, String c) {
        return ref.child(a).child(b).child(c);
    }

    public static String appendAndBuild(StringBuilder builder, int number, String suffix) {
        return builder.append(number).append(suffix).toString();
    }

    public static StringBuilder builderOf(String start) {
        return new StringBuilder().append(start);
    }

    /** The child named by the number (a day of month), then its child name. */
    public static DatabaseReference indexedChild(int number, DatabaseReference ref, String name) {
        return ref.child(String.valueOf(number)).child(name);
    }

    public static String appendTwoToString(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }

    public static String appendThreeToString(StringBuilder builder, String a, String b, String c) {
        return builder.append(a).append(b).append(c).toString();
    }

    public static void appendFour(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }

    public static String appendPath(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }

    public static void setUpLinearLayout(int width, int height, LinearLayout layout, int orientation, int background) {
        setupLayout(width, height, layout, orientation, background);
    }

    public static void setUpWeightedLayout(int width, int height, float weight, LinearLayout layout, int orientation) {
        setupWeightedLayout(width, height, weight, layout, orientation);
    }

    public static void setLinearParams(int width, int height, float weight, LinearLayout layout, int orientation) {
        setupWeightedLayout(width, height, weight, layout, orientation);
    }

    public static LinearLayout.LayoutParams setUpTextView(int width, int height, TextView view, LinearLayout.LayoutParams params) {
        return setupTextParams(width, height, view, params);
    }

    public static DatabaseReference childPair(int number, DatabaseReference ref, String name) {
        return numberedChild(number, ref, name);
    }

    public static DatabaseReference e0(int number, StringBuilder builder, DatabaseReference ref) {
        return appendChild(number, builder, ref);
    }

    public static DatabaseReference c(DatabaseReference ref, String first, String second, String third) {
        return ref.child(first).child(second).child(third);
    }
}
