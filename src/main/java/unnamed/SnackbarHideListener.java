/*
 * Listens to a snackbar's hide animation. At its start, it fades the content layout's c view, and
 * its d view only when visible, from alpha 1 to 0 over 180 ms. At its end, it calls bar.d with the
 * target visibility.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public class SnackbarHideListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar bar;
    public final int targetVisibility;

    public SnackbarHideListener(BaseTransientBottomBar bar, int targetVisibility) {
        this.bar = bar;
        this.targetVisibility = targetVisibility;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        SnackbarContentLayout contentLayout =
                (SnackbarContentLayout) bar.d;
        // Alpha is set to 1 first so the fade starts from fully opaque even if an earlier
        // animation left it partly faded.
        contentLayout.c.setAlpha(1);
        ViewPropertyAnimator contentAnimator =
                contentLayout.c.animate().alpha(0).setDuration(180);
        contentAnimator.setStartDelay(0).start();
        // A d view that is not visible is left untouched rather than animated to alpha 0.
        if (contentLayout.d.getVisibility() == View.VISIBLE) {
            contentLayout.d.setAlpha(1);
            ViewPropertyAnimator actionAnimator =
                    contentLayout.d.animate().alpha(0).setDuration(180);
            actionAnimator.setStartDelay(0).start();
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // targetVisibility is passed on unchanged from construction once the hide animation
        // finishes.
        bar.d(targetVisibility);
    }
}
