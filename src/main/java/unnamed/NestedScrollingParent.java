package unnamed;

import android.view.View;

public interface NestedScrollingParent {
    /**
     * Called when a descendant view starts a nested scroll.
     *
     * @param child  the direct child that contains the target
     * @param target the view that started the nested scroll
     * @param axes   the scroll axes
     * @param type   the input type of the scroll
     * @return true if this parent takes part in the nested scroll
     */
    boolean onStartNestedScroll(View child, View target,
                                int axes, int type);

    /**
     * Called after {@link #onStartNestedScroll(View, View, int, int)} accepted the nested scroll.
     */
    void onNestedScrollAccepted(View child, View target,
                                int axes, int type);

    /**
     * Called when the nested scroll of {@code target} stops.
     */
    void onStopNestedScroll(View target, int type);

    /**
     * Called with the scroll distances the target consumed and left unconsumed.
     */
    void onNestedScroll(View target, int dxConsumed, int dyConsumed,
                        int dxUnconsumed, int dyUnconsumed, int type);

    /**
     * Called before the target consumes a scroll; the amount taken by this parent is written
     * to {@code consumed} (index 0 horizontal, index 1 vertical).
     */
    void onNestedPreScroll(View target, int dx, int dy, int[] consumed,
                           int type);

}
