/*
 * A deferred step that runs a fragment transition with the captured fragments, pop flag and
 * shared-element name map, then, if a view was supplied, points the transition epicenter at the
 * given rect. All inputs are fixed at construction, so the work can be posted and run later.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.fragment.app.Fragment;

public final class FragmentTransitionRunnable implements Runnable {
    public final Fragment fragment;
    public final Fragment nextFragment;
    public final boolean isPop;
    public final ArrayBackedMap sharedElementNames;
    public final View view;
    public final TransitionHelper transitionImpl;
    public final Rect rect;

    public FragmentTransitionRunnable(Fragment fragment, Fragment nextFragment, boolean isPop,
                               ArrayBackedMap sharedElementNames, View view,
                               TransitionHelper transitionImpl,
                               Rect rect) {
        this.fragment = fragment;
        this.nextFragment = nextFragment;
        this.isPop = isPop;
        this.sharedElementNames = sharedElementNames;
        this.view = view;
        this.transitionImpl = transitionImpl;
        this.rect = rect;
    }

    @Override
    public void run() {
        FragmentTransitions.runFragmentTransition(fragment, nextFragment, isPop, sharedElementNames, false);
        View view = this.view;
        // A null view skips setting the epicenter, and it is set only after the transition call
        // returns.
        if (view != null) {
            transitionImpl.setEpicenter(view, rect);
        }
    }
}
