/*
 * Copies each animation frame's value into the scrim alpha of the given collapsing toolbar.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public class ToolbarScrimListener implements ValueAnimator.AnimatorUpdateListener {

    public final CollapsingToolbarLayout toolbar;

    public ToolbarScrimListener(CollapsingToolbarLayout toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Integer values. A float animator such as ValueAnimator.ofFloat
        // makes this cast throw.
        toolbar.setScrimAlpha((int) animation.getAnimatedValue());
    }
}
