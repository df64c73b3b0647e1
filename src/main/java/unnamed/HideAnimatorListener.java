/*
 * Animation listener for a tertiaryCell2. On attach it makes animatedView visible, sends an
 * accessibility event and requests insets on the parent view. At the end it restores full alpha,
 * clears the listener and drops the animator.
 */
package unnamed;

import android.view.View;

public class HideAnimatorListener extends NoOpViewListener {
    public final tertiaryCell2 host;

    public HideAnimatorListener(tertiaryCell2 cell) {
        this.host = cell;
    }

    @Override
    public void onAnimationEnd(View view) {
        this.host.animatedView.setAlpha(1.0f);
        this.host.animator.setListener(null);
        this.host.animator = null;
    }

    @Override
    public void onViewAttached(View view) {
        this.host.animatedView.setVisibility(0);
        this.host.animatedView.sendAccessibilityEvent(32);
        if (this.host.animatedView.getParent() instanceof View) {
            ViewKeyUtils.requestApplyInsets((View) this.host.animatedView.getParent());
        }
    }
}
