/*
 * Keeps a view shifted by a wanted offset from a recorded layout position. layoutTop and
 * layoutLeft hold the base, and offsetTop and offsetLeft hold the wanted shift. applyOffsets moves
 * the view by the difference between the wanted shift and its current one.
 */
package unnamed;

import android.view.View;

public class ViewOffsetHelper {

    public final View view;

    public int layoutTop;

    public int layoutLeft;

    public int offsetTop;

    public int offsetLeft;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    /**
     * Set the top and bottom offset for this {@link ViewOffsetHelper}'s view.
     */
    public boolean setTopOffset(int i) {
        // An unchanged offset returns false without moving the view.
        if (offsetTop != i) {
            offsetTop = i;
            applyOffsets();
            return true;
        }
        return false;
    }

    public final void applyOffsets() {
        // Example: with layoutTop 10, view top 15 and offsetTop 8, the view moves down 3, to top
        // 18.
        ViewKeyUtils.offsetTopAndBottom(view, offsetTop - (view.getTop() - layoutTop));

        ViewKeyUtils.offsetLeftAndRight(view, offsetLeft - (view.getLeft() - layoutLeft));
    }



}
