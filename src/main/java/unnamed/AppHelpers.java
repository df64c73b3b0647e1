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
}
