/*
 * Contract for a window decor that manages an options menu: showing and hiding the overflow,
 * dismissing popups, expanded action views, icon and title, and the window callback.
 */
package unnamed;

import android.view.Menu;
import android.view.Window;

public interface MenuDecor {
    void dismissPopupMenus();

    boolean hasExpandedActionView();

    boolean hideOverflowMenu();

    boolean isOverflowMenuShowing();

    boolean isTitleTruncated();

    void setIcon(int i);

    void setMenu(Menu menu, ItemPresenter.ItemPresenterCallback itemPresenterCallback);

    void setMenuPrepared();

    void setWindowCallback(Window.Callback callback);

    void setWindowTitle(CharSequence charSequence);

    boolean showOverflowMenu();
}
