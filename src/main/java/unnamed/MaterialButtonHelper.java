/*
 * Builds a MaterialButton background from its stored settings: a filled rounded shape under a
 * stroke-only rounded shape, inset by the four inset fields and wrapped in ButtonRippleDrawable
 * with a rounded mask. Corner radius, stroke, tints and insets must be set before
 * createBackgroundDrawable, which reads them at build time. applyTint recolours the fill
 * afterwards and does nothing before the first build.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;

import com.google.android.material.button.MaterialButton;

public class MaterialButtonHelper {
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG.
     */
    public final Paint paint = new Paint(1);
    public final MaterialButton button;
    public final Rect rect = new Rect();
    public final RectF rectF = new RectF();
    public int cornerRadius;
    public int strokeWidth;
    public ColorStateList strokeColor;
    public ColorStateList backgroundTint;
    public ColorStateList rippleColor;
    public PorterDuff.Mode tintMode;
    public GradientDrawable rippleMask;
    public GradientDrawable backgroundDrawable;
    public GradientDrawable strokeDrawable;
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public int insetBottom;
    public boolean toggled = false;

    public MaterialButtonHelper(MaterialButton pButton) {
        button = pButton;
    }

    @TargetApi(21)
    public final Drawable createBackgroundDrawable() {
        backgroundDrawable = new GradientDrawable();
        // Each radius gets 1e-5 added, so a cornerRadius of 0 becomes 0.00001 rather than exactly
        // zero.
        backgroundDrawable.setCornerRadius(((float) cornerRadius) + 1.0E-5f);
        // Opaque white base colour that the tint from applyTint then recolours.
        backgroundDrawable.setColor(-1);
        applyTint();

        strokeDrawable = new GradientDrawable();
        strokeDrawable.setCornerRadius(((float) cornerRadius) + 1.0E-5f);
        // Transparent fill so only the stroke outline shows over the background layer.
        strokeDrawable.setColor(0);
        strokeDrawable.setStroke(strokeWidth, strokeColor);
        InsetDrawable insetDrawable = new InsetDrawable(new LayerDrawable(new Drawable[] { backgroundDrawable, strokeDrawable }), insetLeft, insetTop, insetRight, insetBottom);

        rippleMask = new GradientDrawable();
        rippleMask.setCornerRadius(((float) cornerRadius) + 1.0E-5f);
        rippleMask.setColor(-1);

        return new ButtonRippleDrawable(RippleColorUtil.convert(rippleColor), insetDrawable, rippleMask);
    }

    public final void applyTint() {
        if (backgroundDrawable != null) {
            backgroundDrawable.setTintList(backgroundTint);
            // A null mode leaves the drawable's current tint mode in place.
            if (tintMode != null) {
                backgroundDrawable.setTintMode(tintMode);
            }
        }
    }
}
