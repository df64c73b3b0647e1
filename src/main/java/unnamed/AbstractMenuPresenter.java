/*
 * Builds and reuses the item views of a menu presenter. setUpdateEnabled walks the builder's
 * visible items and pairs each one with the child at the same index in menuView. It reuses or
 * inflates that child through getItemView, then trims the children left over. getItemView casts
 * this object to n2 and menuView to ActionMenuView, and wires each item view's invoker and popup
 * callback to them. expandItem and collapseItem refuse every request, and submenu opens go to the
 * registered callback.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.ActionMenuView;

import java.util.ArrayList;

public abstract class AbstractMenuPresenter implements ItemPresenter {
    public ItemPresenter.Callback callback;
    public Context context;
    public int headerLayout;
    public Context menuContext;
    public y1 menuBuilder;
    public LayoutInflater inflater;
    public f2 menuView;
    public int itemLayout;
    /**
     * Returned by getId. Nothing in this class assigns it, so it stays 0 unless a subclass sets
     * it.
     */
    public int itemCount;

    /**
     * The inflater is built once from the context and reused for every item view. headerLayout is
     * stored, but only itemLayout is inflated here.
     */
    public AbstractMenuPresenter(Context context, int headerLayout, int itemLayout) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.headerLayout = headerLayout;
        this.itemLayout = itemLayout;
    }

    @Override
    public boolean expandItem(y1 menuBuilder, MenuItem2 menuItemImpl) {
        return false;
    }

    @Override
    public boolean collapseItem(y1 menuBuilder, MenuItem2 menuItemImpl) {
        return false;
    }

    @Override
    public void setCallback(ItemPresenter.Callback callback) {
        this.callback = callback;
    }

    @Override
    public int getId() {
        return this.itemCount;
    }

    /**
     * A view that is already an f2.a is rebound in place. Otherwise itemLayout is inflated without
     * attaching it to viewGroup, so the caller can insert it at the right index itself.
     */
    public View getItemView(MenuItem2 menuItemImpl, View view, ViewGroup viewGroup) {
        f2.a itemView;
        if (view instanceof f2.a) {
            itemView = (f2.a) view;
        } else {
            itemView = (f2.a) this.inflater.inflate(this.itemLayout, viewGroup, false);
        }
        // This presenter is always used as an n2
        n2 menuPresenter = (n2) this;
        itemView.e(menuItemImpl, 0);
        ActionMenuView actionMenuView = (ActionMenuView) menuPresenter.menuView;
        ActionMenuItemView actionItemView = (ActionMenuItemView) itemView;
        actionItemView.setItemInvoker(actionMenuView);
        // One popup callback is created lazily on the n2 and shared by every item view it binds.
        if (menuPresenter.z == null) {
            menuPresenter.z = menuPresenter.new b();
        }
        actionItemView.setPopupCallback(menuPresenter.z);
        return (View) itemView;
    }

    @Override
    public boolean onSubMenuOpened(SubMenuModel subMenu) {
        // A null submenu is replaced by this presenter's own menuBuilder before the callback is
        // asked. With no callback registered the open is refused.
        y1 helper = subMenu;
        ItemPresenter.Callback itemPresenterCallback = this.callback;
        if (itemPresenterCallback != null) {
            return itemPresenterCallback.onOpenRequested(subMenu == null ? menuBuilder : helper);
        }
        return false;
    }

    @Override
    public void setUpdateEnabled(boolean b) {
        int itemCount;
        ViewGroup viewGroup = (ViewGroup) menuView;
        if (viewGroup != null) {
            itemCount = 0;
            y1 menuBuilder = this.menuBuilder;
            if (menuBuilder != null) {
                menuBuilder.i();
                ArrayList<MenuItem2> items = this.menuBuilder.l();
                int size = items.size();
                itemCount = 0;
                for (int index = 0; index < size; index++) {
                    MenuItem2 item = items.get(index);
                    // Only items whose shouldShow() is true take a slot, and itemCount counts the
                    // slots filled, so child indices stay aligned. For example, items A (hidden),
                    // B and C bind B to child 0 and C to child 1.
                    if (item.shouldShow()) {
                        View child = viewGroup.getChildAt(itemCount);
                        MenuItem2 oldItem = child instanceof f2.a ? ((f2.a) child).getItemData() : null;
                        View itemView = getItemView(item, child, viewGroup);
                        // A view rebound to a different item has its pressed state cleared and its
                        // drawables jumped, so the old item's pressed look does not carry over.
                        if (item != oldItem) {
                            itemView.setPressed(false);
                            itemView.jumpDrawablesToCurrentState();
                        }
                        // A view that differs from the child at this index is detached from any
                        // parent first, because addView throws IllegalStateException for a view
                        // that already has one.
                        if (itemView != child) {
                            ViewGroup viewGroup2 = (ViewGroup) itemView.getParent();
                            if (viewGroup2 != null) {
                                viewGroup2.removeView(itemView);
                            }
                            ((ViewGroup) menuView).addView(itemView, itemCount);
                        }
                        itemCount++;
                    }
                }
            }
        } else {
            return;
        }
        // Remove leftover children, keeping the presenter's own view
        while (itemCount < viewGroup.getChildCount()) {
            // Children from itemCount onward are removed, except n2's view l, which is stepped
            // over. Example: with 2 items shown and 4 children where child 2 is l, index 2 is
            // skipped, child 3 is removed, and the loop stops at 3 children.
            n2 menuPresenter = (n2) this;
            boolean removed;
            if (viewGroup.getChildAt(itemCount) == menuPresenter.l) {
                removed = false;
            } else {
                viewGroup.removeViewAt(itemCount);
                removed = true;
            }
            if (!removed) {
                itemCount++;
            }
        }
    }
}
