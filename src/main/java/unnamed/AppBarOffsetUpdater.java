/*
 * Forwards each frame of a value animator to the app bar behavior's G method, together with the
 * coordinator layout and app bar captured at construction.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class AppBarOffsetUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final AppBarLayout.BaseBehavior behavior;
    public final CoordinatorLayout layout;
    public final AppBarLayout appBar;

    public AppBarOffsetUpdater(AppBarLayout.BaseBehavior behavior, CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout) {
        this.behavior = behavior;
        this.layout = coordinatorLayout;
        this.appBar = appBarLayout;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        AppBarLayout.BaseBehavior target = this.behavior;
        CoordinatorLayout parent = this.layout;
        AppBarLayout child = this.appBar;
        Object value = animator.getAnimatedValue();
        // The animator must produce Integer values, as from ValueAnimator.ofInt. A float animator
        // fails this cast with ClassCastException.
        Integer offset = (Integer) value;
        target.G(parent, child, offset);
    }
}
