/*
 * Animator listener that, when an animation ends, reads the CircularRevealView's reveal info, sets
 * its c field to Float.MAX_VALUE and hands the info back through setRevealInfo.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.transformation.FabTransformationBehavior;

public class FabRevealEndListener extends AnimatorListenerAdapter {
    public final CircularRevealView fab;

    public FabRevealEndListener(FabTransformationBehavior fabTransformationBehavior, CircularRevealView circularRevealView) {
        this.fab = circularRevealView;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        CircularRevealView.RevealInfo revealInfo = this.fab.getRevealInfo();
        revealInfo.c = Float.MAX_VALUE;
        this.fab.setRevealInfo(revealInfo);
    }
}
