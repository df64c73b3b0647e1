package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Ties a {@link DrawerLayout} to the navigation icon of a {@link Toolbar} or of the
 * activity's action bar, and moves an arrow drawable as the drawer slides.
 */
public class DrawerToggleHelper implements DrawerLayout.DrawerListener {
    /**
     * Implemented by an activity that supplies the {@link ToggleDelegate} when no
     * toolbar is given.
     */
    public interface DelegateProvider {

        ToggleDelegate getDrawerToggleDelegate();
    }

    /**
     * Uses the toolbar's own navigation icon and description as the up indicator.
     */
    public static class ToolbarDelegate implements ToggleDelegate {
        public final Toolbar toolbar;
        public final Drawable defaultIcon;
        public final CharSequence defaultDescription;

        public ToolbarDelegate(Toolbar toolbar) {
            this.toolbar = toolbar;
            // The icon and description are captured once. A description of 0 restores the captured
            // text, and getThemeUpIndicator returns the icon the toolbar had before the arrow.
            this.defaultIcon = toolbar.getNavigationIcon();
            this.defaultDescription = toolbar.getNavigationContentDescription();
        }

        @Override
        public void setActionBarDescription(int contentDescRes) {
            // 0 means no resource is given.
            if (contentDescRes == 0) {
                toolbar.setNavigationContentDescription(defaultDescription);
            } else {
                toolbar.setNavigationContentDescription(contentDescRes);
            }
        }

        @Override
        public void setActionBarUpIndicator(Drawable upDrawable, int contentDescRes) {
            toolbar.setNavigationIcon(upDrawable);
            setActionBarDescription(contentDescRes);
        }

        @Override
        public Drawable getThemeUpIndicator() {
            return defaultIcon;
        }

        @Override
        public Context getActionBarThemedContext() {
            return toolbar.getContext();
        }

        @Override
        public boolean isNavigationVisible() {
            // A toolbar's navigation slot is always treated as visible, so syncState never warns
            // for it.
            return true;
        }
    }

    /**
     * Access to the navigation indicator and its content description.
     */
    public interface ToggleDelegate {

        Drawable getThemeUpIndicator();

        Context getActionBarThemedContext();

        boolean isNavigationVisible();

        void setActionBarUpIndicator(Drawable upDrawable, int contentDescRes);

        void setActionBarDescription(int contentDescRes);
    }


    public final ToggleDelegate delegate;
    public boolean animateOffset = true;
    public boolean updateDescription = true;

    public boolean warningShown = false;

    public View.OnClickListener navigationClickListener;
    public final DrawerLayout drawerLayout;
    public final int openContentRes;
    public final int closeContentRes;
    public ArrowDrawable drawable;

    /**
     * Construct a new helper to attach to a {@link DrawerLayout}.
     *
     * @param activity The Activity hosting the drawer. Used as a {@link DelegateProvider}
     *                 when {@code toolbar} is null.
     * @param drawerLayout The DrawerLayout to link to the given Toolbar
     * @param toolbar The toolbar to use. Can be null. If set, it takes precedence over activity.
     * @param openDrawerContentDescRes A String resource to describe the "open drawer" action for accessibility
     * @param closeDrawerContentDescRes A String resource to describe the "close drawer" action for accessibility
     */
    public DrawerToggleHelper(Activity activity, DrawerLayout drawerLayout,
                              Toolbar toolbar, int openDrawerContentDescRes,
                              int closeDrawerContentDescRes) {
        if (toolbar != null) {
            this.delegate = new ToolbarDelegate(toolbar);
            // Only the toolbar path installs a click listener. The activity path relies on the
            // activity to route the home button.
            toolbar.setNavigationOnClickListener(new DrawerToggleClickListener(this));
        } else {
            // Without a toolbar the activity must implement DelegateProvider, otherwise this cast
            // throws ClassCastException.
            this.delegate = ((DelegateProvider) activity).getDrawerToggleDelegate();
        }

        this.drawerLayout = drawerLayout;
        openContentRes = openDrawerContentDescRes;
        closeContentRes = closeDrawerContentDescRes;
        // The arrow is built with the delegate's themed context so it matches the bar's theme.
        drawable = new ArrowDrawable(delegate.getActionBarThemedContext());
        delegate.getThemeUpIndicator();
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        // While the drawer is open the next tap closes it, so the description switches to the
        // close text.
        setPosition(1);
        if (updateDescription) {
            delegate.setActionBarDescription(closeContentRes);
        }
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        setPosition(0);
        if (updateDescription) {
            delegate.setActionBarDescription(openContentRes);
        }
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        if (animateOffset) {
            // The offset is clamped to 0..1. For example, 1.2 becomes 1 and -0.1 becomes 0.
            setPosition(Math.min(1f, Math.max(0, slideOffset)));
        } else {
            // With animation off the arrow stays at 0 while sliding. Opening still moves it to 1.
            setPosition(0);
        }
    }

    /**
     * The mirror flag changes only at exactly 0 or 1. In between it keeps its last value, so the
     * arrow turns back along the side it came from. The drawable is invalidated only when a field
     * actually changes.
     */
    public final void setPosition(float position) {
        if (position == 1f) {
            ArrowDrawable arrow = drawable;
            if (!arrow.verticalMirror) {
                arrow.verticalMirror = true;
                arrow.invalidateSelf();
            }
        } else if (position == 0f) {
            ArrowDrawable arrow = drawable;
            if (arrow.verticalMirror) {
                arrow.verticalMirror = false;
                arrow.invalidateSelf();
            }
        }
        ArrowDrawable arrow = drawable;
        if (arrow.progress != position) {
            arrow.progress = position;
            arrow.invalidateSelf();
        }
    }

    /**
     * Set the appropriate Drawable and description based on the current state of the drawer
     */
    public void syncState() {
        // Only the START drawer decides the position and description.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            setPosition(1);
        } else {
            setPosition(0);
        }
        if (updateDescription) {
            ArrowDrawable drawable = this.drawable;
            // Uses the open text when the START drawer is closed and the close text when it is
            // open.
            int contentDescRes = drawerLayout.isDrawerOpen(GravityCompat.START)
                    ? closeContentRes : openContentRes;
            // The warning is logged at most once per helper.
            if (!warningShown && !delegate.isNavigationVisible()) {
                Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon"
                        + " is not visible. You may need to call"
                        + " actionbar.setDisplayHomeAsUpEnabled(true);");
                warningShown = true;
            }
            // The arrow drawable replaces the up indicator each time the state is synced.
            delegate.setActionBarUpIndicator(drawable, contentDescRes);
        }
    }
}
