/*
 * Builds a state list animator for an app bar view, so its elevation animates between zero and a
 * given value as the view's state changes.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.view.View;

public class AppBarElevationHelper {

  public static final int[] ATTRS = new int[] {android.R.attr.stateListAnimator};

  /**
   * Creates and applies a {@link android.animation.StateListAnimator} with the provided elevation value.
   */
  public static void applyElevation(View appBarLayout, float elevation) {
    int duration = appBarLayout.getResources().getInteger(gx0.app_bar_elevation_anim_duration);

    StateListAnimator stateListAnimator = new StateListAnimator();

    // States are matched in the order they are added, so this entry (enabled, liftable, not
    // lifted) must come before the plain enabled entry, or a liftable bar that is not lifted would
    // take the raised elevation.
    stateListAnimator.addState(new int[] {android.R.attr.enabled, bx0.state_liftable, -bx0.state_lifted},
        ObjectAnimator.ofFloat(appBarLayout, "elevation", 0).setDuration(duration));

    stateListAnimator.addState(new int[] {android.R.attr.enabled},
        ObjectAnimator.ofFloat(appBarLayout, "elevation", elevation).setDuration(duration));

    // The empty state set matches every view, so a disabled bar drops to zero elevation at once,
    // with duration 0.
    stateListAnimator.addState(new int[] {},
        ObjectAnimator.ofFloat(appBarLayout, "elevation", 0).setDuration(0));

    appBarLayout.setStateListAnimator(stateListAnimator);
  }

}
