/*
 * A Runnable that assigns names to views for a shared-element transition. Each index below count
 * pairs a view with a name from a parallel list: sharedElementsTargets with tempViewNamesList
 * through ViewKeyUtils.setSharedName, and sharedElementTransitions with tempTransitionNamesList
 * through setTransitionName.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public class SharedElementNamer implements Runnable {
    public final int count;
    public final ArrayList sharedElementTransitions;
    public final ArrayList sharedElementsTargets;
    public final ArrayList tempTransitionNamesList;
    public final ArrayList tempViewNamesList;

    public SharedElementNamer(TransitionSet transitionSet, int count, ArrayList sharedElementsTargets, ArrayList tempViewNamesList, ArrayList sharedElementTransitions, ArrayList tempTransitionNamesList) {
        this.count = count;
        this.sharedElementsTargets = sharedElementsTargets;
        this.tempViewNamesList = tempViewNamesList;
        this.sharedElementTransitions = sharedElementTransitions;
        this.tempTransitionNamesList = tempTransitionNamesList;
    }

    @Override
    public void run() {
        // All four lists must hold at least count items, or get throws IndexOutOfBoundsException
        // partway through the run.
        for (int i = 0; i < this.count; i++) {
            ViewKeyUtils.setSharedName((View) this.sharedElementsTargets.get(i), (String) this.tempViewNamesList.get(i));
            ((View) this.sharedElementTransitions.get(i)).setTransitionName((String) this.tempTransitionNamesList.get(i));
        }
    }
}
