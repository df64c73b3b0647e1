/*
 * Animator listener tied to one view holder's animation. A cancel restores full opacity, and the
 * end clears the listener and passes the holder back to the item animator.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolderAnimatorListener extends AnimatorListenerAdapter {
   public final ItemAnimator adapter;
   public final RecyclerView.ViewHolder holder;
   public final View view;
   public final ViewPropertyAnimator animator;

   public ViewHolderAnimatorListener(ItemAnimator itemAnimator, RecyclerView.ViewHolder holder, View view, ViewPropertyAnimator animator) {
      this.adapter = itemAnimator;
      this.holder = holder;
      this.view = view;
      this.animator = animator;
   }
   @Override
   public void onAnimationCancel(Animator animation) {
      view.setAlpha(1);
   }
   @Override
   public void onAnimationEnd(Animator animation) {
      // A view's ViewPropertyAnimator is reused across animations, so its listener is cleared
      // first. Then the holder is passed to d, removed from o, and l runs.
      animator.setListener(null);
      adapter.d(holder);
      adapter.o.remove(holder);
      adapter.l();
   }

   @Override
   public void onAnimationStart(Animator animation) {
   }

}
