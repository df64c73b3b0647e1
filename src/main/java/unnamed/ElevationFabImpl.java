/*
 * Gives a floating action button its depth through platform elevation and translationZ instead of
 * a drawn shadow, and builds its background. On API 21 onStateChanged sets those values by hand
 * from the enabled, pressed, focused and hovered state; on other versions updateElevation installs
 * a StateListAnimator that animates them. setBackground builds a tinted shape, an optional border
 * layer and a ripple and hands the result to the host. When the host's n flag is set, getPadding
 * and setPaddingRect reserve inset room around the background.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageButton;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.internal.VisibilityAwareImageButton;

import java.util.ArrayList;

public class ElevationFabImpl extends FabImplBase {

    /**
     * The background wrapped in padding insets; it is rebuilt on each setPaddingRect call while
     * the n flag is set.
     */
    public InsetDrawable insetDrawable;

    public ElevationFabImpl(VisibilityAwareImageButton imageButton, FabHost host) {
        super(imageButton, host);
    }

    @Override
    public void onStateChanged(int[] state) {
        // Only API 21 handles state changes here; other versions rely on the animator installed by
        // updateElevation.
        if (Build.VERSION.SDK_INT == 21) {
            if (this.button.isEnabled()) {
                this.button.setElevation(this.elevation);
                // Pressed takes priority over focused or hovered, and a disabled button is
                // flattened to zero.
                if (this.button.isPressed()) {
                    this.button.setTranslationZ(this.pressedTranslationZ);
                } else if (this.button.isFocused() || this.button.isHovered()) {
                    this.button.setTranslationZ(this.hoveredFocusedTranslationZ);
                } else {
                    this.button.setTranslationZ(0.0f);
                }
            } else {
                this.button.setElevation(0.0f);
                this.button.setTranslationZ(0.0f);
            }
        }
    }

    /**
     * Elevation jumps at once with duration 0, while translationZ animates over 100 ms; both run
     * together.
     */
    public final Animator createElevationAnimator(float elevation, float translation) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(ObjectAnimator.ofFloat(this.button, "elevation", new float[]{elevation}).setDuration(0))
                .with(ObjectAnimator.ofFloat(this.button, View.TRANSLATION_Z, new float[]{translation}).setDuration(100));
        animatorSet.setInterpolator(FabImplBase.motionInterpolator);
        return animatorSet;
    }

    @Override
    public boolean hasShadow() {
        // Depth comes from platform elevation, so no drawn shadow is used.
        return false;
    }

    @Override
    public void onCompatShadowChanged() {
        // A change to the shadow setting only needs the padding recomputed.
        updatePadding();
    }

    @Override
    public void onPreDraw() {
    }

    @Override
    public void updateElevation(float baseElevation, float hoverTranslationZ, float pressTranslationZ) {
        if (Build.VERSION.SDK_INT == 21) {
            // API 21 gets no state animator; refreshing the drawable state makes the button
            // evaluate its current state again.
            this.button.refreshDrawableState();
        } else {
            // StateListAnimator uses the first entry whose states match, so pressed comes before
            // focused, hovered and active, and the enabled and empty entries come last.
            StateListAnimator stateListAnimator = new StateListAnimator();
            stateListAnimator.addState(FabImplBase.pressedState, createElevationAnimator(baseElevation, pressTranslationZ));
            stateListAnimator.addState(FabImplBase.focusedState, createElevationAnimator(baseElevation, hoverTranslationZ));
            stateListAnimator.addState(FabImplBase.hoveredState, createElevationAnimator(baseElevation, hoverTranslationZ));
            stateListAnimator.addState(FabImplBase.activeState, createElevationAnimator(baseElevation, hoverTranslationZ));
            AnimatorSet animatorSet = new AnimatorSet();
            ArrayList arrayList = new ArrayList();
            arrayList.add(ObjectAnimator.ofFloat(this.button, "elevation", new float[]{baseElevation}).setDuration(0));
            int i = Build.VERSION.SDK_INT;
            // On API 22 to 24 an extra 100 ms step animates translationZ to its current value
            // before it drops to 0.
            if (i >= 22 && i <= 24) {
                ImageButton fabButton = this.button;
                arrayList.add(ObjectAnimator.ofFloat(fabButton, View.TRANSLATION_Z, new float[]{fabButton.getTranslationZ()}).setDuration(100));
            }
            arrayList.add(ObjectAnimator.ofFloat(this.button, View.TRANSLATION_Z, new float[]{0.0f}).setDuration(100));
            // The steps play in order: set the elevation, the optional hold, then translationZ
            // back to 0.
            animatorSet.playSequentially((Animator[]) arrayList.toArray(new Animator[0]));
            animatorSet.setInterpolator(FabImplBase.motionInterpolator);
            stateListAnimator.addState(FabImplBase.enabledState, animatorSet);
            stateListAnimator.addState(FabImplBase.emptyState, createElevationAnimator(0.0f, 0.0f));
            this.button.setStateListAnimator(stateListAnimator);
        }
        // With the host's n flag set, the padding depends on elevation, so it is recomputed.
        if (((FloatingActionButton.b) this.host).this$0.n) {
            updatePadding();
        }
    }

    @Override
    public float getElevation() {
        return this.button.getElevation();
    }

    @Override
    public void getPadding(Rect rect) {
        FloatingActionButton fab = ((FloatingActionButton.b) this.host).this$0;
        if (fab.n) {
            // Padding is based on half the button size and the greatest depth, elevation plus
            // pressedTranslationZ, rounded up to whole pixels.
            float sizeDimension = fab.getSizeDimension() / 2.0f;
            float elevation = this.button.getElevation() + this.pressedTranslationZ;
            int ceil = (int) Math.ceil((double) ShadowMath.horizontalPadding(elevation, sizeDimension, false));
            int ceil2 = (int) Math.ceil((double) ShadowMath.verticalPadding(elevation, sizeDimension, false));
            // The same horizontal inset goes on left and right, and the same vertical inset on top
            // and bottom.
            rect.set(ceil, ceil2, ceil, ceil2);
            return;
        }
        rect.set(0, 0, 0, 0);
    }

    @Override
    public void setPaddingRect(Rect rect) {
        if (((FloatingActionButton.b) this.host).this$0.n) {
            // The background is wrapped in an inset of the given rect so that space is left around
            // it.
            insetDrawable = new InsetDrawable(this.backgroundDrawable, rect.left, rect.top, rect.right, rect.bottom);
            Drawable drawable = this.insetDrawable;
            FloatingActionButton.c(((FloatingActionButton.b) this.host).this$0, drawable);
            return;
        }
        Drawable drawable2 = this.backgroundDrawable;
        FloatingActionButton.c(((FloatingActionButton.b) this.host).this$0, drawable2);
    }

    @Override
    public void setRippleColor(ColorStateList colorStateList) {
        Drawable drawable = this.backgroundDrawable;
        // A ripple background takes the colour list directly, any other non-null drawable is
        // tinted with it, and a null one is left alone.
        if (drawable instanceof RippleDrawable) {
            ((RippleDrawable) drawable).setColor(ColorStates.createSelectedColorList(colorStateList));
        } else if (drawable != null) {
            drawable.setTintList(ColorStates.createSelectedColorList(colorStateList));
        }
    }

    @Override
    public ShadowDelegate createShadowDelegate() {
        return new OvalOutlineProvider();
    }

    @Override
    public GradientDrawable createShapeDrawable() {
        return new StatefulGradientDrawable();
    }

    @Override
    public void setBackground(ColorStateList colorStateList, PorterDuff.Mode mode, ColorStateList colorStateList2, int borderWidth) {
        Drawable backgroundDrawable;
        // The tint list and mode are applied to the wrapped content drawable.
        this.contentDrawable = ColorStateListParser.wrapForTint(getShapeAppearance());
        this.contentDrawable.setTintList(colorStateList);
        if (mode != null) {
            this.contentDrawable.setTintMode(mode);
        }
        // A positive borderWidth layers a border drawable under the content; zero or less keeps no
        // border drawable.
        if (borderWidth > 0) {
            this.shadowDrawable = createBorderDrawable(borderWidth, colorStateList);
            backgroundDrawable = new LayerDrawable(new Drawable[]{this.shadowDrawable, this.contentDrawable});
        } else {
            this.shadowDrawable = null;
            backgroundDrawable = this.contentDrawable;
        }
        // The ripple wraps whatever background was built and is stored as both rippleDrawable and
        // backgroundDrawable before it goes to the host.
        this.rippleDrawable = new RippleDrawable(ColorStates.createSelectedColorList(colorStateList2), backgroundDrawable, null);
        this.backgroundDrawable = this.rippleDrawable;
        FloatingActionButton.c(((FloatingActionButton.b) this.host).this$0, this.backgroundDrawable);
    }

    /**
     * Always reports itself as stateful, so the framework passes state changes on to it.
     */
    public static class StatefulGradientDrawable extends GradientDrawable {

        @Override // android.graphics.drawable.GradientDrawable, android.graphics.drawable.Drawable
        public boolean isStateful() {
            return true;
        }
    }
}
