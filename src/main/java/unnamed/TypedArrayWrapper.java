/*
 * Wraps a TypedArray of styled attributes together with the Context it came from, and three
 * factory methods obtain one. Most getters forward directly to the TypedArray. getColorStateList
 * and getDrawable first resolve the attribute's resource id through CompatResources, then fall
 * back to the TypedArray. getCachedDrawable reads through TintHelper's resource manager under its
 * lock, and getTypeface loads a font through ResourceUtils using a scratch TypedValue.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

public class TypedArrayWrapper {
    public final Context context;
    public final TypedArray typedArray;
    /**
     * The scratch value is created on the first getTypeface call that finds a font resource, then
     * reused.
     */
    public TypedValue tempValue;

    public TypedArrayWrapper(Context context, TypedArray typedArray) {
        this.context = context;
        this.typedArray = typedArray;
    }


    /**
     * index is passed as the style resource id of obtainStyledAttributes(int, int[]).
     */
    public static TypedArrayWrapper obtainStyled(Context context, int index, int[] attrs) {
        return new TypedArrayWrapper(context, context.obtainStyledAttributes(index, attrs));
    }

    public static TypedArrayWrapper obtainStyledFromSet(Context context, AttributeSet set, int[] attrs) {
        return new TypedArrayWrapper(context, context.obtainStyledAttributes(set, attrs));
    }

    /**
     * index and styleResId are passed as the default style attribute and the default style
     * resource.
     */
    public static TypedArrayWrapper obtainStyledFromSetRange(
            Context context,
            AttributeSet set,
            int[] attrs,
            int index,
            int styleResId
    ) {
        return new TypedArrayWrapper(
                context,
                context.obtainStyledAttributes(set, attrs, index, styleResId)
        );
    }


    public boolean getBoolean(int index, boolean defValue) {
        return typedArray.getBoolean(index, defValue);
    }

    public int getColor(int index, int defValue) {
        return typedArray.getColor(index, defValue);
    }

    public ColorStateList getColorStateList(int index) {
        ColorStateList result = null;

        // A resource is resolved only when the attribute has a value that refers to a non-zero
        // resource id. An inline color gives id 0 and goes straight to the TypedArray.
        if (typedArray.hasValue(index)) {
            int resId = typedArray.getResourceId(index, 0);
            if (resId != 0) {
                result = CompatResources.getColorStateList(context, resId);
            }
        }

        // A null from CompatResources also falls back to the TypedArray's own lookup.
        if (result != null) {
            return result;
        }

        return typedArray.getColorStateList(index);
    }

    public float getDimension(int index, float defValue) {
        return typedArray.getDimension(index, defValue);
    }

    public int getDimensionPixelOffset(int index, int defValue) {
        return typedArray.getDimensionPixelOffset(index, defValue);
    }

    public int getDimensionPixelSize(int index, int defValue) {
        return typedArray.getDimensionPixelSize(index, defValue);
    }

    public Drawable getDrawable(int index) {
        if (typedArray.hasValue(index)) {
            int resId = typedArray.getResourceId(index, 0);
            // Unlike getColorStateList, the result of CompatResources is returned even when it is
            // null, with no fallback.
            if (resId != 0) {
                return CompatResources.getDrawable(context, resId);
            }
        }

        return typedArray.getDrawable(index);
    }

    public Drawable getCachedDrawable(int index) {
        // Returns null when there is no value or no resource id, and it never falls back to the
        // TypedArray.
        if (typedArray.hasValue(index)) {
            int resId = typedArray.getResourceId(index, 0);
            if (resId != 0) {
                TintHelper helper = TintHelper.get();
                Drawable drawable;
                // Calls to the shared resource manager are serialised on the TintHelper instance.
                synchronized (helper) {
                    drawable = helper.resourceManager.getDrawable(this.context, resId, true);
                }
                return drawable;
            }
        }
        return null;
    }

    public float getFloat(int index, float defValue) {
        return typedArray.getFloat(index, defValue);
    }

    public Typeface getTypeface(int index, int style, TypefaceResultCallback fontCallback) {
        int resourceId = typedArray.getResourceId(index, 0);
        // Id 0 means there is no font reference, so null is returned before anything is allocated.
        if (resourceId == 0) {
            return null;
        }
        if (tempValue == null) {
            tempValue = new TypedValue();
        }
        // A restricted context cannot load fonts
        if (context.isRestricted()) {
            return null;
        }
        return ResourceUtils.loadFont(context, resourceId, tempValue, style, fontCallback, null, true);
    }

    public int getInt(int index, int defValue) {
        return typedArray.getInt(index, defValue);
    }

    public int getInteger(int index, int defValue) {
        return typedArray.getInteger(index, defValue);
    }

    public int getLayoutDimension(int index, int defValue) {
        return typedArray.getLayoutDimension(index, defValue);
    }

    public int getResourceId(int index, int defValue) {
        return typedArray.getResourceId(index, defValue);
    }

    public String getString(int index) {
        return typedArray.getString(index);
    }

    public CharSequence getText(int index) {
        return typedArray.getText(index);
    }

    public boolean hasValue(int index) {
        return typedArray.hasValue(index);
    }
}
