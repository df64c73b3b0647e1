/*
 * Interpolator over evenly spaced sample values that clamps the input to 0 and 1 at the ends.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class PiecewiseInterpolator implements Interpolator {

   public final float step;
   public final float[] values;

   public PiecewiseInterpolator(float values[]) {
      this.values = values;
      this.step = 1f / (values.length - 1);
   }

   @Override
   public float getInterpolation(float v) {
      if (v >= 1) {
         return 1;
      }
      if (v <= 0) {
         return 0;
      }

      // Picks the segment and the fraction within it. With 5 values the step is 0.25, so v = 0.6
      // gives segment 2 and fraction 0.4.
      int position = Math.min((int) (v * (values.length - 1)), values.length - 2);
      float quanta = (v - (position * step)) / step;
      return CommonUtils.interpolate(values[position + 1], values[position], quanta, values[position]);
   }
}
