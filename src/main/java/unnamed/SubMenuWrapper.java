/*
 * Presents a CompatSubMenu through the platform SubMenu interface. The header and icon setters
 * forward to the wrapped menu and return this wrapper, so chained calls stay on the SubMenu type.
 * getItem converts the wrapped item through wrapMenuItem from MenuWrapperBase.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

public class SubMenuWrapper extends MenuWrapperBase implements SubMenu {
    /**
     * The same object is also passed to the super constructor, and it is kept here with its
     * CompatSubMenu type so the forwarding methods can call it directly.
     */
    public final CompatSubMenu wrapped;

    public SubMenuWrapper(Context context, CompatSubMenu supportMenu) {
        super(context, supportMenu);
        this.wrapped = supportMenu;
    }

    @Override
    public void clearHeader() {
        this.wrapped.clearHeader();
    }

    @Override
    public SubMenu setHeaderIcon(int iconRes) {
        this.wrapped.setHeaderIcon(iconRes);
        // Returns the wrapper rather than anything from the wrapped menu, so callers keep holding
        // a SubMenu.
        return this;
    }

    @Override
    public SubMenu setHeaderIcon(Drawable icon) {
        this.wrapped.setHeaderIcon(icon);
        return this;
    }

    @Override
    public SubMenu setHeaderTitle(int titleRes) {
        this.wrapped.setHeaderTitle(titleRes);
        return this;
    }

    @Override
    public SubMenu setHeaderTitle(CharSequence title) {
        this.wrapped.setHeaderTitle(title);
        return this;
    }

    @Override
    public SubMenu setHeaderView(View view) {
        this.wrapped.setHeaderView(view);
        return this;
    }

    @Override
    public SubMenu setIcon(int iconRes) {
        this.wrapped.setIcon(iconRes);
        return this;
    }

    @Override
    public SubMenu setIcon(Drawable icon) {
        this.wrapped.setIcon(icon);
        return this;
    }

    @Override
    public MenuItem getItem() {
        // The wrapped menu's item is passed through wrapMenuItem, so the caller gets it as a
        // platform MenuItem.
        return wrapMenuItem(this.wrapped.getItem());
    }
}
