/*
 * Tracks a visibility animation for a FabImplBase owner. On start it records the animator and sets
 * the owner's state to 1. On end it resets the state to 0 and drops the animator, and it applies
 * the final visibility only if the run was not cancelled.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class ExpandAnimatorListener extends AnimatorListenerAdapter {
    public final FabImplBase owner;

    public boolean cancelled;
    public final boolean visible;
    public final FabImplBase.VisibilityChangeListener listener;

    public ExpandAnimatorListener(FabImplBase gxtLoadingIndiciatorView, boolean visible,
            FabImplBase.VisibilityChangeListener listener) {
        this.owner = gxtLoadingIndiciatorView;

        this.visible = visible;
        this.listener = listener;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        this.cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // State and animator are cleared on every end, cancelled or not, because Animator calls
        // onAnimationEnd after onAnimationCancel.
        this.owner.state = 0;
        this.owner.currentAnimator = null;
        if (!this.cancelled) {
            this.owner.visibilityHelper.applyVisibility(this.visible ? 8 : 4, this.visible);
            if (this.listener != null) {
                FabVisibilityChangeHandler handler = (FabVisibilityChangeHandler) this.listener;
                throw null;
            }
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        this.owner.visibilityHelper.applyVisibility(0, this.visible);
        this.owner.state = 1;
        this.owner.currentAnimator = animation;
        // Resetting the flag here keeps a cancel from an earlier run of this listener from
        // suppressing the next end.
        this.cancelled = false;
    }
}
