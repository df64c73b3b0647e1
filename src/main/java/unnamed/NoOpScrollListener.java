/*
 * Scroll listener that ignores every scroll change; the constructor takes a MotionOnSwipe but
 * neither stores nor uses it.
 */
package unnamed;

import androidx.core.widget.NestedScrollView;

public class NoOpScrollListener implements NestedScrollView.OnScrollChangeListener {

    public NoOpScrollListener(MotionOnSwipe transitionImpl) {

    }

    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        /*
         * do nothing
         */
    }
}
