/*
 * Base for menu action providers that keeps a visibility listener and a sub-UI visibility
 * listener. By default it has no submenu and is visible, and its action view comes from the
 * adapted provider.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

public abstract class ActionProviderBase {

    public VisibilityListener visibilityListener;

    public SubUiVisibilityListener subUiVisibilityListener;

    public ActionProviderBase(Context context) {
    }

    public View createActionView(MenuItem forItem) {
        // Casts this to WrappedMenuItem.ProviderAdapter, so only that subclass can call this; any
        // other subclass gets a ClassCastException.
        return ((WrappedMenuItem.ProviderAdapter) this).provider.onCreateActionView();
    }

    public boolean hasSubMenu() {
        return false;
    }

    public boolean isVisible() {
        return true;
    }

    public void setVisibilityListener(VisibilityListener listener) {
        // An existing listener is still replaced, and the check only logs a warning, even when the
        // new value is null.
        if (this.visibilityListener != null) {
            StringBuilder o1 = StringUtils.newBuilder("setVisibilityListener: Setting a new ActionProvider.VisibilityListener when one is already set. Are you reusing this ");
            o1.append(getClass().getSimpleName());
            o1.append(" instance while it is still in use somewhere else?");
            Log.w("ActionProvider(support)", o1.toString());
        }
        this.visibilityListener = listener;
    }


    public void notifySubUiVisibilityChanged(boolean z) {
        SubUiVisibilityListener subUiVisibilityListener2 = this.subUiVisibilityListener;
        // A set listener must be a MenuModel because it is cast before being notified; with none
        // set, the change is dropped.
        if (subUiVisibilityListener2 != null) {
            ((MenuModel) subUiVisibilityListener2).onSubUiVisibilityChanged(z);
        }
    }

    public interface SubUiVisibilityListener {
    }

    public interface VisibilityListener {
    }
}
