/*
 * Sets the bottom app bar's V field to null when the listened animation ends; Android calls
 * onAnimationEnd after a cancel as well.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public class BottomAppBarAnimatorListener extends AnimatorListenerAdapter {
    public final BottomAppBar bar;

    public BottomAppBarAnimatorListener(BottomAppBar BottomAppBar) {
        super();
        this.bar = BottomAppBar;
    }

    @Override
    public void onAnimationEnd(Animator animator1) {
        this.bar.V = null;
    }
}
