package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

/**
 * Helper methods for handling Theme attributes
 */
public class ThemeUtils {

    /**
     * One TypedValue per thread, so disabled-alpha lookups do not allocate one on every call.
     */
    public static final ThreadLocal<TypedValue> tempTypedValue =
            new ThreadLocal<>();

    /**
     * A negative attribute matches when that state is absent, so this set means "not enabled".
     */
    public static final int[] disabledStateSet = {-android.R.attr.state_enabled};
    public static final int[] focusedStateSet = {android.R.attr.state_focused};
    public static final int[] pressedStateSet = { android.R.attr.state_pressed};
    public static final int[] checkedStateSet = {android.R.attr.state_checked};
    public static final int[] emptyStateSet = new int[0];
    /**
     * Both attribute lookups write the requested attribute here before obtaining styled
     * attributes, which avoids a new array per call.
     */
    public static final int[] singleElementBuffer = new int[1];



    /**
     * Only logs an error when the theme lacks windowActionBar. Nothing is thrown.
     */
    public static void checkAppCompatTheme(View view, Context context) {
        TypedArray a = context.obtainStyledAttributes(StyleableIds.AppCompatTheme);
        try {
            if (!a.hasValue(StyleableIds.AppCompatTheme_windowActionBar)) {
                Log.e("ThemeUtils", "View " + view.getClass() + " is an AppCompat widget that can only be used with a "
                        + "Theme.AppCompat theme (or descendant).");
            }
        } finally {
            // Recycled in finally, so the TypedArray is released even if the check throws.
            a.recycle();
        }
    }

    /**
     * Resolve the {@link android.R.attr#disabledAlpha} value from the theme and
     * return calculated alpha value based on it.
     *
     * @param context Used to resolve the attribute
     * @param colorResId The color attribute used to calculate the alpha value
     */
    public static int getDisabledThemeColor(Context context, int colorResId) {
        ColorStateList csl = getThemeColorStateList(context, colorResId);
        // A stateful list already defines a disabled color. Otherwise the theme color is dimmed by
        // disabledAlpha, e.g. alpha 255 with ratio 0.5 gives round(127.5) = 128.
        if (csl != null && csl.isStateful()) {
            return csl.getColorForState(disabledStateSet, csl.getDefaultColor());
        } else {
            TypedValue tv = tempTypedValue.get();
            if (tv == null) {
                tv = new TypedValue();
                tempTypedValue.set(tv);
            }
            context.getTheme().resolveAttribute(
                    android.R.attr.disabledAlpha, tv, true);

            final float ratio = tv.getFloat();
            final int color = getThemeColor(context, colorResId);
            return ColorUtils2.setAlphaComponent(color, Math.round(Color.alpha(color) * ratio));
        }
    }


    /**
     * Retrieve the theme color value from an attribute value.
     * <p>
     * NOTE: The given {@code attr} value can only be a single level attribute (e.g. color).
     *
     * @param context A context instance.
     * @param attr A theme attribute id.
     * @return A color value.
     */
    public static int getThemeColor(Context context, int attr) {
        singleElementBuffer[0] = attr;
        final TypedArray a = context.obtainStyledAttributes(null, singleElementBuffer);
        try {
            // Returns 0 (fully transparent) when the attribute is not set.
            return a.getColor(0, 0);
        } finally {
            a.recycle();
        }
    }

    /**
     * Retrieve the {@link android.content.res.ColorStateList} value from an attribute value.
     * <p>
     * NOTE: The given {@code attr} value can only be a single level attribute (e.g. color).
     *
     * @param context A context instance.
     * @param attr A theme attribute id.
     * @return A color state list, or null if none is set.
     */
    public static ColorStateList getThemeColorStateList(Context context, int attr) {
        singleElementBuffer[0] = attr;
        final TypedArray a = context.obtainStyledAttributes(null, singleElementBuffer);
        try {
            // A resource id is tried first through AppCompatResources. If there is none, or it
            // resolves to null, the array's own list is returned, which may itself be null.
            if (a.hasValue(0)) {
                final int resId = a.getResourceId(0, 0);
                if (resId != 0) {
                    final ColorStateList csl =
                            AppCompatResources.getColorStateList(context, resId);
                    if (csl != null) {
                        return csl;
                    }
                }
            }
            return a.getColorStateList(0);
        } finally {
            a.recycle();
        }
    }
}
