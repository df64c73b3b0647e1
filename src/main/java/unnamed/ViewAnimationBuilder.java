/*
 * Chains animation settings onto a view's ViewPropertyAnimator while holding the view only weakly.
 * Each setter fetches the view, does nothing if it has been collected, and returns this for
 * chaining; cancel2 stops the running animation. applyListener and setUpdateListener2 adapt this
 * code's own callback types to the platform animator listeners.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewAnimationBuilder {
    public WeakReference<View> viewRef;
    public Runnable startAction = null;
    public Runnable endAction = null;
    public int savedValue = -1;

    public ViewAnimationBuilder(View view) {
        // A weak reference lets the view be garbage collected while this builder is still held,
        // which is why every method rechecks it.
        this.viewRef = new WeakReference<>(view);
    }

    public ViewAnimationBuilder alpha2(float value) {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().alpha(value);
        }
        return this;
    }

    public void cancel2() {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().cancel();
        }
    }

    public ViewAnimationBuilder setDuration2(long duration) {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().setDuration(duration);
        }
        return this;
    }

    public ViewAnimationBuilder setListener2(AnimatorListener animationListener) {
        View view = this.viewRef.get();
        if (view != null) {
            applyListener(view, animationListener);
        }
        return this;
    }

    /**
     * view must be non-null because both branches call view.animate(); the adapter holds the view
     * strongly until it is replaced, and a null listener clears any previous one.
     */
    public final void applyListener(View view, final AnimatorListener animationListener) {
        if (animationListener != null) {
            view.animate().setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(Animator animator) {
                    // Callbacks receive the view instead of the Animator; repeat events are not
                    // forwarded.
                    animationListener.onAnimationCancel(view);
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    animationListener.onAnimationEnd(view);
                }

                @Override
                public void onAnimationStart(Animator animator) {
                    animationListener.onAnimationStart(view);
                }
            });
        } else {
            view.animate().setListener(null);
        }
    }

    public ViewAnimationBuilder setUpdateListener2(final ViewUpdateCallback updateCallback) {
        View view = this.viewRef.get();
        if (view != null) {
            // updateCallback must be a ViewUpdateHolder, or every frame throws ClassCastException;
            // none of its own methods are called. A null callback clears the update listener.
            view.animate().setUpdateListener(updateCallback != null ? new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    // Redraws the parent of the holder's container on every animation frame
                    ((View) ((ViewUpdateHolder) updateCallback).outer.containerView.getParent()).invalidate();
                }
            } : null);
        }
        return this;
    }

    public ViewAnimationBuilder translationY2(float value) {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().translationY(value);
        }
        return this;
    }
}
