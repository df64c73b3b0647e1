/*
 * Turns a click on the toolbar's navigation view into a home menu-item selection. The item is
 * built once with android.R.id.home and the toolbar title. It is forwarded only when a window
 * callback exists and the menu is prepared.
 */
package unnamed;

import android.view.Menu;
import android.view.View;

public class ToolbarMenuClickListener implements View.OnClickListener {
    public final ToolbarWrapper toolbarWrapper;
    public final ToolbarMenuItem menuItem;

    public ToolbarMenuClickListener(ToolbarWrapper toolbarWrapper) {
        this.toolbarWrapper = toolbarWrapper;
        menuItem = new ToolbarMenuItem(this.toolbarWrapper.toolbar.getContext(),
                0, android.R.id.home, 0, this.toolbarWrapper.title);
    }

    @Override
    public void onClick(View v) {
        if (this.toolbarWrapper.windowCallback != null && this.toolbarWrapper.menuPrepared) {
            this.toolbarWrapper.windowCallback.onMenuItemSelected(Menu.NONE, menuItem);
        }
    }
}
