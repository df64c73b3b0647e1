/*
 * Animation listener that, when the animation ends, posts its work to the container's message
 * queue so the work runs after the animation callback returns, not inside it.
 */
package unnamed;

import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.fragment.app.Fragment;

public class FragmentAnimationListener implements Animation.AnimationListener {
	 public final FragmentManager2 fragmentManager;
	    public final ViewGroup container;
	    public final Fragment fragment;

	    public FragmentAnimationListener(FragmentManager2 fragmentManager, ViewGroup container, Fragment fragment) {
	        this.fragmentManager = fragmentManager;
	        this.container = container;
	        this.fragment = fragment;
	    }
	    @Override
	    public void onAnimationStart(Animation animation) {
	    }

	    @Override
	    public void onAnimationEnd(Animation animation) {
	        container.post(new Runnable() {
	            @Override
	            public void run() {
	                // Only when h() returns non-null: X receives null, and the fragment is moved
	                // to the state that s() returns, with zero transit values and false.
	                if (fragment.h() != null) {
	                    fragment.X(null);
	                    fragmentManager.moveToState(fragment, fragment.s(), 0, 0, false);
	                }
	            }
	        });
	    }

	    @Override
	    public void onAnimationRepeat(Animation animation) {
	    }
}
