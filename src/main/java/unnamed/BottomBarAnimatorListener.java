/*
 * Animation update listener that copies each animated Float into bar.T.e and then calls
 * invalidateSelf on bar.S, so the bar redraws every frame.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.bottomappbar.BottomAppBar;

public class BottomBarAnimatorListener implements ValueAnimator.AnimatorUpdateListener
{
	public final BottomAppBar bar;

	public BottomBarAnimatorListener(BottomAppBar bar)
	{
		this.bar = bar;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animator)
	{
		// The cast needs the animator to produce Float values; any other value type throws
		// ClassCastException.
		bar.T.e = (Float) animator.getAnimatedValue();
		bar.S.invalidateSelf();
	}
}
