/*
 * Tracks a floating button's show or hide animation on its owner. When the animation starts, it
 * makes the view visible, sets animState to 2 and stores the running animator. When the animation
 * ends, it resets animState to 0 and clears currentAnimator. This lets the owner tell whether an
 * animation is in progress.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class ExpandAnimatorListener2 extends AnimatorListenerAdapter {
    public final FabImplBase owner;
    public final boolean expanding;
    public final FabImplBase.VisibilityListener callback;

    public ExpandAnimatorListener2(FabImplBase owner, boolean expanding, FabImplBase.VisibilityListener callback) {
        this.owner = owner;
        this.expanding = expanding;
        this.callback = callback;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        owner.animState = 0;
        owner.currentAnimator = null;
        if (callback != null) {
            ((FabVisibilityListener) callback).getClass();
            throw null;
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        owner.view.setInternalVisibility(0, expanding);
        owner.animState = 2;
        owner.currentAnimator = animation;
    }
}
