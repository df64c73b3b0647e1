/*
 * List adapter that shows a MenuBuilder's items as inflated ListMenuItemView rows, leaving the
 * menu's expanded item out of the list. refreshSelection finds the expanded item's index among the
 * non-action items and stores it in checkedItemPosition. getCount then reports one fewer row, and
 * getItem shifts positions at or past that index by one so the item is skipped.
 * notifyDataSetChanged recomputes the index before notifying, which keeps the skip in step with
 * menu changes.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

import java.util.ArrayList;

public class MenuAdapter extends BaseAdapter {
    public final boolean showAllItems;
    public MenuBuilder menu;
    /**
     * Index of the expanded item within nonActionItems, or -1 when there is none; it is the one
     * index the list skips.
     */
    public int checkedItemPosition = -1;
    public boolean forceShowIcon;
    public final LayoutInflater inflater;
    public final int itemLayout;

    /**
     * @param menu The menu from which this will get its items
     * @param itemLayout The layout resource ID for the views that represent menu items.
     * @param showAllItems Selects which of the menu's item lists is shown
     */
    public MenuAdapter(
            MenuBuilder menu,
            LayoutInflater inflater,
            boolean showAllItems,
            int itemLayout) {
        this.showAllItems = showAllItems;
        this.inflater = inflater;
        this.menu = menu;
        this.itemLayout = itemLayout;
        // Computed here so getCount and getItem agree from the very first layout pass.
        refreshSelection();
    }

    /**
     * Updates the {@link MenuAdapter#checkedItemPosition}.
     */
    public void refreshSelection() {
        MenuItem2 item = menu.expandedItem;
        if (item != null) {
            // Every read of nonActionItems in this class comes right after a flagActionItems call.
            menu.flagActionItems();
            ArrayList<MenuItem2> items = menu.nonActionItems;
            int size = items.size();
            for (int i = 0; i < size; i++) {
                if (items.get(i) == item) {
                    checkedItemPosition = i;
                    return;
                }
            }
        }
        // Reached when there is no expanded item or when it is not among the non-action items.
        checkedItemPosition = -1;
    }

    @Override
    public int getCount() {
        ArrayList<MenuItem2> items;
        if (showAllItems) {
            menu.flagActionItems();
            items = menu.nonActionItems;
        } else {
            items = menu.getVisibleItems();
        }
        if (checkedItemPosition < 0) {
            return items.size();
        }
        // Example: five items with the expanded one at index 2 gives a count of 4.
        return items.size() - 1;
    }

    @Override
    public MenuItem2 getItem(int position) {
        ArrayList<MenuItem2> items;
        if (showAllItems) {
            menu.flagActionItems();
            items = menu.nonActionItems;
        } else {
            items = menu.getVisibleItems();
        }
        // Maps adapter positions to list indexes around the hidden item. With checkedItemPosition
        // 2, positions 0 and 1 map to 0 and 1, and positions 2 and 3 map to 3 and 4.
        if (checkedItemPosition >= 0 && position >= checkedItemPosition) {
            position++;
        }
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int currGroupId;
        int prevGroupId;

        if (convertView == null) {
            convertView = inflater.inflate(itemLayout, parent, false);
        }

        MenuItem2 currentItem = getItem(position);

        currGroupId = currentItem.groupId;

        int prev = position - 1;

        // The first row compares against its own group id, so it never gets a divider. Later rows
        // get one only when the menu enables group dividers and their group differs from the
        // previous row's.
        prevGroupId = prev >= 0 ? getItem(prev).groupId : currGroupId;

        ((ListMenuItemView) convertView).setGroupDividerEnabled(
                menu.isGroupDividerEnabled() &&
                        currGroupId != prevGroupId);

        // itemLayout must inflate to a ListMenuItemView that also implements
        // MenuView.MenuItemView, or these casts throw.
        MenuView.MenuItemView itemView = (MenuView.MenuItemView) convertView;
        if (forceShowIcon) {
            ((ListMenuItemView) convertView).setForceShowIcon(true);
        }
        itemView.initialize(getItem(position), 0);
        return convertView;
    }

    @Override
    public void notifyDataSetChanged() {
        // Recomputing the hidden index first keeps getCount and getItem consistent with the
        // changed menu.
        refreshSelection();
        super.notifyDataSetChanged();
    }

}
