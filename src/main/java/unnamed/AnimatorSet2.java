/*
 * Groups several view animations so they start and cancel together and report a single start and a
 * single end to one listener. start2 pushes the set's duration and interpolator onto each item's
 * target view. When a listener is present it also attaches a shared adapter to each item, then
 * starts each view's animator. The adapter counts item ends; once every item has ended it notifies
 * the listener and clears running, so the set can be started again.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;

public class AnimatorSet2 {
    public final ArrayList<ViewAnimationBuilder> items = new ArrayList<ViewAnimationBuilder>();
    /**
     * One adapter serves all items: only the first attach callback fires onAnimationStart, and
     * onAnimationEnd fires only after as many end callbacks as there are items.
     */
    public final NoOpViewListener listenerAdapter = new NoOpViewListener() {
        public int endedCount = 0;
        public boolean started = false;

        @Override
        public void onViewAttached(View view) {
            if (started) {
                return;
            }
            started = true;
            if (listener != null) {
                listener.onAnimationStart(null);
            }
        }

        @Override
        public void onViewDetached(View view) {
            endedCount += 1;
            if (endedCount == items.size()) {
                if (listener != null) {
                    listener.onAnimationEnd(null);
                }
                endedCount = 0;
                started = false;
                running = false;
            }
        }
    };
    public Interpolator interpolator;
    public AnimatorListener listener;
    /**
     * -1 means no duration was set, so start2 leaves each item's own duration alone.
     */
    public long duration = -1;
    public boolean running;

    public void cancel() {
        if (!running) {
            return;
        }
        for (ViewAnimationBuilder item : items) {
            item.cancel2();
        }
        running = false;
    }

    public void start2() {
        // Calling start2 again while running does nothing; the flag is cleared by cancel or by the
        // adapter after the last item ends.
        if (running) {
            return;
        }
        for (ViewAnimationBuilder item : items) {
            if (duration >= 0) {
                item.setDuration2(duration);
            }
            if (interpolator != null) {
                View target = item.targetView.get();
                if (target != null) {
                    target.animate().setInterpolator(interpolator);
                }
            }
            if (listener != null) {
                item.setListener2(listenerAdapter);
            }
            View target = item.targetView.get();
            if (target != null) {
                target.animate().start();
            }
        }
        running = true;
    }
}
