/*
 * Click handler for a navigation control that either toggles the start drawer of the host's
 * drawerLayout or forwards the click elsewhere. When the host's updateDescription flag is set, it
 * picks between the c and t calls for gravity 8388611 based on drawerLockMode and whether r
 * reports the looked-up view as visible. Otherwise it passes the click to the host's
 * navigationClickListener.
 */
package unnamed;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

public class DrawerToggleClickListener implements View.OnClickListener {
    public final DrawerToggleHelper host;

    public DrawerToggleClickListener(DrawerToggleHelper helper) {
        this.host = helper;
    }

    @Override
    public void onClick(View view) {
        if (this.host.updateDescription) {
            int drawerLockMode = this.host.drawerLayout.i(8388611);
            DrawerLayout drawerLayout = this.host.drawerLayout;
            View startDrawer = drawerLayout.f(8388611);
            boolean isDrawerVisible = false;
            if (startDrawer != null) {
                isDrawerVisible = drawerLayout.r(startDrawer);
            }
            // When isDrawerVisible is true but drawerLockMode is 2, control falls to the else
            // branch, and since 2 is not 1 the t call still runs.
            if (isDrawerVisible && drawerLockMode != 2) {
                drawerLayout.c(8388611);
            } else if (drawerLockMode != 1) {
                DrawerLayout drawerLayout1 = this.host.drawerLayout;
                View drawerView = drawerLayout1.f(8388611);
                if (drawerView != null) {
                    drawerLayout1.t(drawerView,  true);
                } else {
                    // A missing view for this gravity throws instead of silently ignoring the
                    // click; the message text comes from DrawerLayout.l.
                    throw new IllegalArgumentException(StringUtils.startBuilder("No drawer view found with gravity ").append(DrawerLayout.l(8388611)).toString());
                }
            }
        } else {
            View.OnClickListener clickListener = this.host.navigationClickListener;
            // With no navigationClickListener set, the click does nothing.
            if (clickListener != null) {
                clickListener.onClick(view);
            }
        }
    }
}
