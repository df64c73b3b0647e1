package unnamed;

import android.widget.EditText;

/**
 * Small string helpers that R8 had gathered into one class, written from their call sites.
 */
public class StringHelper {

    /** The field's text without surrounding blanks. */
    public static String textOf(EditText field) {
        return field.getText().toString().trim();
    }

    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }
}
