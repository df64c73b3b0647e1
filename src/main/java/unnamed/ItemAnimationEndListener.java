/*
 * Finishes one item animation: once the ViewPropertyAnimator ends, it detaches itself, puts the
 * item view back at full alpha with no translation, then passes the holder in holderInfo.b to
 * itemAnimator's d, removes it from r and calls l.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

public class ItemAnimationEndListener extends AnimatorListenerAdapter {
    public final cf itemAnimator;
    public final cf.a holderInfo;
    public final ViewPropertyAnimator viewPropertyAnimator;
    public final View itemView;

    public ItemAnimationEndListener(cf itemAnimator, cf.a holderInfo, ViewPropertyAnimator viewPropertyAnimator, View view) {
        this.itemAnimator = itemAnimator;
        this.holderInfo = holderInfo;
        this.viewPropertyAnimator = viewPropertyAnimator;
        this.itemView = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // A View reuses the same ViewPropertyAnimator, so the listener is cleared first to keep
        // this callback from firing for that view's later animations.
        this.viewPropertyAnimator.setListener(null);
        View view = this.itemView;
        // Alpha and translation are reset before d receives the holder, so the view leaves this
        // step fully shown and unshifted.
        view.setAlpha(1.0f);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
        this.itemAnimator.d(this.holderInfo.b);
        this.itemAnimator.r.remove(this.holderInfo.b);
        this.itemAnimator.l();
    }

    @Override
    public void onAnimationStart(Animator animation) {
        cf itemAnimator = this.itemAnimator;
        RecyclerView.x holder = this.holderInfo.b;
        if (itemAnimator == null) {
            throw null;
        }
    }
}
