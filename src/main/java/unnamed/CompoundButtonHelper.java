/*
 * Applies the button drawable and its tint to a CompoundButton. loadFromAttributes reads the
 * CompoundButton styleable values, preferring the compat button drawable over android:button, and
 * then reads the tint list and tint mode. applyButtonTint rewraps the current button drawable and
 * applies the stored tint fields whenever either tint flag is set.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;

public class CompoundButtonHelper {
    public final CompoundButton button;
    public ColorStateList buttonTintList = null;
    public PorterDuff.Mode buttonTintMode = null;
    public boolean hasButtonTint = false;
    public boolean hasButtonTintMode = false;
    public boolean hasTint;

    public CompoundButtonHelper(CompoundButton button) {
        this.button = button;
    }

    public void applyButtonTint() {
        Drawable buttonDrawable = ColorStateListParser.getButtonDrawable(button);
        if (buttonDrawable != null) {
            // With neither flag set the drawable is left exactly as it is.
            if (hasButtonTint || hasButtonTintMode) {
                // Mutating the wrapped drawable means the tint changes only this button's copy,
                // not other drawables sharing the same resource state.
                buttonDrawable = ColorStateListParser.wrapDrawable(buttonDrawable).mutate();
                if (hasButtonTint) {
                    buttonDrawable.setTintList(buttonTintList);
                }
                if (hasButtonTintMode) {
                    buttonDrawable.setTintMode(buttonTintMode);
                }
                // The new drawable does not yet carry the button's checked or pressed state, so
                // that state is copied across to make the right tint color show at once.
                if (buttonDrawable.isStateful()) {
                    buttonDrawable.setState(button.getDrawableState());
                }
                button.setButtonDrawable(buttonDrawable);
            }
        }
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArrayWrapper best = TypedArrayWrapper.obtainStyledFromSetRange(button.getContext(), attrs, StyleableIds.CompoundButton, defStyleAttr, 0);
        ViewKeyUtils.saveAttributes(button, button.getContext(), StyleableIds.CompoundButton, attrs, best.typedArray, defStyleAttr, 0);
        try {
            // useDefaultButton becomes true only when the compat drawable was actually set. A
            // missing resource throws NotFoundException and leaves it false, so android:button is
            // tried next.
            boolean useDefaultButton = false;
            if (best.hasValue(StyleableIds.CompoundButton_buttonCompat)) {
                int id = best.getResourceId(StyleableIds.CompoundButton_buttonCompat, 0);
                if (id != 0) {
                    try {
                        button.setButtonDrawable(AppCompatResources.getDrawable(button.getContext(), id));
                        useDefaultButton = true;
                    } catch (Resources.NotFoundException e) {
                        // fall back to android:button
                    }
                }
            }
            if (!useDefaultButton && best.hasValue(StyleableIds.CompoundButton_android_button)) {
                int id = best.getResourceId(StyleableIds.CompoundButton_android_button, 0);
                if (id != 0) {
                    button.setButtonDrawable(AppCompatResources.getDrawable(button.getContext(), id));
                }
            }
            if (best.hasValue(StyleableIds.CompoundButton_buttonTint)) {
                button.setButtonTintList(best.getColorStateList(StyleableIds.CompoundButton_buttonTint));
            }
            if (best.hasValue(StyleableIds.CompoundButton_buttonTintMode)) {
                button.setButtonTintMode(TintModeUtils.parseTintMode(best.getInt(StyleableIds.CompoundButton_buttonTintMode, -1), null));
            }
        } finally {
            // Recycling in finally releases the typed array even when a resource lookup throws.
            best.typedArray.recycle();
        }
    }
}
