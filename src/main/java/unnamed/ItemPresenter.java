/*
 * Declares the contract between a menu model and an object that presents its items. It covers
 * setup through initialize, expanding and collapsing single items, close and sub-menu
 * notifications, and saving and restoring state, and it nests a callback through which the
 * presenter reports menu closes and open requests.
 */
package unnamed;

import android.content.Context;
import android.os.Parcelable;

public interface ItemPresenter {

    void initialize(Context context, MenuModel menuModel);
    boolean expandItem(MenuModel menuModel, MenuItem2 menuItem2);
    boolean collapseItem(MenuModel menuModel, MenuItem2 menuItem2);
    int getId();
    void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);
    void onRestoreInstanceState(Parcelable state);
    Parcelable onSaveInstanceState();
    boolean onSubMenuOpened(SubMenuModel subMenu);
    void setCallback(ItemPresenterCallback callback);
    void setUpdateEnabled(boolean enabled);
    boolean flagItems();

    /**
     * The receiver of close and open-request notifications, registered with a presenter through
     * setCallback.
     */
    interface ItemPresenterCallback {
        void onMenuClosed(MenuModel menuModel, boolean allMenusAreClosing);
        boolean onOpenRequested(MenuModel menuModel);
    }
}
