/*
 * Shows a MenuBuilder inside a dialog and routes the dialog's events back to the menu. When the
 * menu closes, the dialog is dismissed. When the dialog is dismissed, the list presenter's
 * callback is told. A MENU or BACK press is tracked from key-down to key-up so that a full press
 * closes the menu, and other keys go to the menu's shortcuts. Clicking a row performs the item at
 * that position. dialog and listPresenter must be set before these listeners fire, since onKey,
 * onDismiss and onClick read them without null checks.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

public class MenuDialogHelper implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener, DialogInterface.OnDismissListener, ItemPresenter.ItemPresenterCallback {
    public AlertDialogCompat dialog;
    public ListMenuPresenter listPresenter;
    public MenuBuilder menu;

    public MenuDialogHelper(MenuBuilder menu) {
        this.menu = menu;
    }

    @Override // unnamed.ItemPresenter.ItemPresenterCallback
    public boolean onOpenRequested(MenuBuilder menuBuilder) {
        // Returning false means this helper never takes over opening a submenu.
        return false;
    }

    @Override // unnamed.ItemPresenter.ItemPresenterCallback
    public void onMenuClosed(MenuBuilder menuBuilder, boolean z) {
        // Dismisses the dialog when the flag is true or when the closed menu is this helper's own
        // menu. A different menu closing with the flag false leaves the dialog open.
        if (z || menuBuilder == this.menu) {
            if (this.dialog != null) {
                this.dialog.dismiss();
            }
        }
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public void onDismiss(DialogInterface dialogInterface) {
        ListMenuPresenter listMenuPresenter = this.listPresenter;
        // Passes this menu and true to the callback held by the presenter, if there is one.
        ItemPresenter.ItemPresenterCallback callback = listMenuPresenter.j;
        if (callback != null) {
            callback.onMenuClosed(this.menu, true);
        }
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        // 82 is KEYCODE_MENU and 4 is KEYCODE_BACK.
        if (i == 82 || i == 4) {
            // Action 0 is ACTION_DOWN. Only the first, non-repeated down starts tracking on the
            // decor view's dispatcher state, and that down event is consumed.
            if (keyEvent.getAction() == 0 && keyEvent.getRepeatCount() == 0) {
                Window window = this.dialog.getWindow();
                if (window != null) {
                    View decorView = window.getDecorView();
                    if (decorView != null) {
                        KeyEvent.DispatcherState keyDispatcherState = decorView.getKeyDispatcherState();
                        if (keyDispatcherState != null) {
                            keyDispatcherState.startTracking(keyEvent, this);
                            return true;
                        }
                    }
                }
            } else if (keyEvent.getAction() == 1 && !keyEvent.isCanceled()) {
                Window window2 = this.dialog.getWindow();
                if (window2 != null) {
                    View decorView2 = window2.getDecorView();
                    if (decorView2 != null) {
                        KeyEvent.DispatcherState keyDispatcherState2 = decorView2.getKeyDispatcherState();
                        if (keyDispatcherState2 != null && keyDispatcherState2.isTracking(keyEvent)) {
                            this.menu.c(true);
                            dialogInterface.dismiss();
                            return true;
                        }
                    }
                }
            }
        }
        // Reached by every other key, and also by MENU or BACK when the window, decor view or
        // dispatcher state is missing or the press was not tracked.
        return this.menu.performShortcut(i, keyEvent, 0);
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        // Maps the clicked row position to the adapter's item and passes it to the menu's r with
        // flag 0.
        this.menu.r(((ListMenuPresenter.a) this.listPresenter.a()).getItem(i), 0);
    }
}
