/*
 * Shows the host's popup window at the top of its anchor view, runs the host's prepare step, then
 * reveals the anchor either with a fade from alpha 0 to 1 or at once. During the fade the animator
 * is kept in host.viewAnimator. Its listener makes the view visible on start and clears the
 * animator on end.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;

public class PopupShowRunnable implements Runnable {

    public final tertiaryCell2 host;

    public PopupShowRunnable(tertiaryCell2 host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.popupWindow.showAtLocation(host.anchorView,
                Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
        host.prepare();
        if (host.shouldAnimate()) {
            // Alpha is zeroed before the animator is built so the fade always starts from fully
            // transparent.
            host.anchorView.setAlpha(0);
            AnimatorWrapper fadeAnimator = ViewUtils.animate(host.anchorView);
            fadeAnimator.alpha2(1);
            host.viewAnimator = fadeAnimator;
            AnimatorWrapper currentAnimator = host.viewAnimator;
            NoOpViewListener listener =
                    new NoOpViewListener() {
                        @Override
                        public void onAnimationStart(View view) {
                            host.anchorView.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(View view) {
                            // On end, alpha is set to 1 and the animator is detached, which
                            // clears host.viewAnimator.
                            host.anchorView.setAlpha(1);
                            host.viewAnimator.setListener2(null);
                            host.viewAnimator = null;
                        }
                    };
            // Attach the listener only while the animated view is still alive
            View view = currentAnimator.viewRef.get();
            if (view != null) {
                currentAnimator.applyListener(view, listener);
            }
        } else {
            // Without animation the anchor jumps straight to the fade's end state: fully opaque
            // and visible.
            host.anchorView.setAlpha(1);
            host.anchorView.setVisibility(View.VISIBLE);
        }
    }
}
