package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

/**
 * Shared interpolator instances plus linear interpolation helpers for ints and floats.
 */
public class InterpolatorUtils {
  public static final TimeInterpolator linearInterpolator = new LinearInterpolator();
  public static final TimeInterpolator fastOutSlowInInterpolator = new FastOutSlowInInterpolator();
  public static final TimeInterpolator fastOutLinearInInterpolator = new FastOutLinearInInterpolator();
  public static final TimeInterpolator linearOutSlowInInterpolator =
      new LinearOutSlowInInterpolator();
  public static final TimeInterpolator decelerateInterpolator = new DecelerateInterpolator();

  public static int lerpInt(int a, int b, float progress) {
    // The scaled difference is rounded, so lerpInt(0, 10, 0.25f) gives 0 + round(2.5) = 3.
    // Progress outside 0 to 1 extrapolates past a or b.
    return a + Math.round(progress * (b - a));
  }

  public static float lerp(float startValue, float endValue, float fraction) {
    return StringUtils.interpolate(endValue, startValue, fraction, startValue);
  }
}
