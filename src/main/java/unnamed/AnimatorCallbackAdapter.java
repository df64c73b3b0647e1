/*
 * Forwards an animator's start and end events to a CircularRevealView; cancel and repeat events
 * fall through to the base adapter's empty handlers.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorCallbackAdapter extends AnimatorListenerAdapter {
  public final CircularRevealView listener;

  public AnimatorCallbackAdapter(CircularRevealView listener2) {
    super();
    listener = listener2;
  }

  @Override
  public void onAnimationEnd(Animator animator) {
    listener.onAnimationEnded();
  }

  @Override
  public void onAnimationStart(Animator animator) {
    listener.onAnimationStarted();
  }
}
