/*
 * Runnable that smooth-scrolls a tab container so that a given tab view ends up centred, then
 * clears the container's c reference.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.ScrollingTabContainerView;

public class ScrollToTabRunnable implements Runnable {

    public final ScrollingTabContainerView tabContainer;

    public final View tabView;

    public ScrollToTabRunnable(ScrollingTabContainerView tabContainer, View view) {
        this.tabContainer = tabContainer;
        this.tabView = view;
    }

    @Override // java.lang.Runnable
    public void run() {
        // Scrolls so that the tab ends up centred in the container
        int width = this.tabView.getLeft() - (((this.tabContainer.getWidth() - this.tabView.getWidth()) / 2));
        ScrollingTabContainerView container = this.tabContainer;
        container.smoothScrollTo(width, 0);
        container.c = null;
    }
}
