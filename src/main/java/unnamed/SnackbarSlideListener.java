/*
 * Slides a snackbar as an integer animator runs. Each frame sets the Y translation of snackbar.c
 * to the animated value and keeps that value in lastTranslation.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public class SnackbarSlideListener implements ValueAnimator.AnimatorUpdateListener {
    public final BaseTransientBottomBar snackbar;
    public int lastTranslation;

    public SnackbarSlideListener(BaseTransientBottomBar snackbar) {
        this.snackbar = snackbar;
        this.lastTranslation = 0;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The animator must produce Integer values; any other type fails this cast.
        int translation = (Integer) animator.getAnimatedValue();
        snackbar.c.setTranslationY(translation);
        lastTranslation = translation;
    }
}
