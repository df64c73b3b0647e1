package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import java.util.ArrayList;

/** Keeps the animators registered for view state sets and tracks the running one. */
public final class StateAnimatorManager {

  /**
   * Entries stay in the order they were added.
   */
  public final ArrayList<StateEntry> entries = new ArrayList<>();

  public StateEntry currentEntry = null;

  /** The currently running animator, cleared when it ends. */
  public ValueAnimator runningAnimator = null;

  /**
   * Clears runningAnimator only when the ending animator is the one still recorded. An older
   * animator that ends late therefore can't clear a newer one.
   */
  public final Animator.AnimatorListener animatorListener =
      new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
          if (runningAnimator == animation) {
            runningAnimator = null;
          }
        }
      };

  /**
   * Adds an entry for the given state values.
   *
   * @param specs The state spec.
   * @param animator The animator registered for these states.
   */
  public void addEntry(int[] specs, ValueAnimator animator) {
    StateEntry entry = new StateEntry(specs, animator);
    // Every registered animator gets the shared listener, so its end can clear runningAnimator.
    animator.addListener(animatorListener);
    entries.add(entry);
  }

  public static class StateEntry {

    public final int[] states;
    public final ValueAnimator animator;

    public StateEntry(int[] states, ValueAnimator animator) {
      this.states = states;
      this.animator = animator;
    }
  }
}
