package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

/** Menu of a bottom navigation view: at most five items and no submenus. */
public final class BottomNavMenu extends MenuBuilder {

  public BottomNavMenu(Context context) {
    super(context);
  }

  @Override
  public MenuItem addInternal(int groupId, int itemId, int order, CharSequence title) {
    // The size is checked before adding, so adding a sixth item throws and the menu keeps its
    // five.
    if (size() + 1 > 5) {
      throw new IllegalArgumentException(
          "Maximum number of items supported by BottomNavigationView is 5. "
              + "Limit can be checked with BottomNavigationView#getMaxItemCount()");
    }
    // Item change notifications are held back while the item is added.
    stopDispatchingItemsChanged();
    MenuItem menuItem = super.addInternal(groupId, itemId, order, title);
    ((MenuItemImpl) menuItem).setExclusiveCheckable(true);
    // Dispatch resumes only after the item is marked exclusive-checkable, so listeners never see
    // it in a non-exclusive state.
    startDispatchingItemsChanged();
    return menuItem;
  }

  /** Submenus are not supported. */
  @Override
  public SubMenu addSubMenu(int group, int id, int categoryOrder, CharSequence title) {
    throw new UnsupportedOperationException("BottomNavigationView does not support submenus");
  }
}
