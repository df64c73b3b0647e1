package in.talbedor.skoolbuddy.kolkata.unionChapel2;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import unnamed.BackStackTransaction;
import unnamed.ClassListFragment;
import unnamed.DrawerToggleHelper;
import unnamed.FragmentManager2;
import unnamed.FragmentTransaction;
import unnamed.SnackbarManager;

/**
 * Hosts the admin navigation drawer. Screen content is swapped into admin_home_frame_layout, and
 * the drawer items are handled by this activity.
 */
public class AdminHomeScreen extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // Only the manage-classes item loads a fragment. Every other item just falls through to
        // closing the drawer.
        if (menuItem.getItemId() == R.id.admin_drawer_menu_manage_classes) {
            ClassListFragment classListFragment = new ClassListFragment();
            FragmentManager2 supportFragmentManager = (FragmentManager2)getSupportFragmentManager();
            FragmentTransaction transaction = new BackStackTransaction(supportFragmentManager);
            // Adds the class list under the tag "step-1" rather than replacing what is there.
            // addToBackStack(null) lets Back undo the add.
            transaction.doAddOp(R.id.admin_home_frame_layout, classListFragment, "step-1", 1);
            transaction.addToBackStack(null);
            transaction.commit();
        }
        ((DrawerLayout) findViewById(R.id.admin_home_drawer_layout)).closeDrawer(8388611);
        // Returning true marks the tapped item as selected in the NavigationView.
        return true;
    }

    /**
     * Back first closes an open drawer. Only when the drawer is already closed does the activity
     * handle Back as usual.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.admin_home_drawer_layout);
        if (drawerLayout.isDrawerOpen(8388611)) {
            drawerLayout.closeDrawer(8388611);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.admin_activity_home_screen);
        Toolbar toolbar = (Toolbar)this.findViewById(R.id.toolbar);
        this.setSupportActionBar(toolbar);
        FloatingActionButton floatingActionButton = (FloatingActionButton)this.findViewById(R.id.fab);
        // This listener builds a snackbar with no action and hands it to SnackbarManager itself,
        // instead of calling show().
        floatingActionButton.setOnClickListener((OnClickListener)(new OnClickListener() {
            public final void onClick(View view) {
                Snackbar snackbar = Snackbar.make(view, (CharSequence)"Replace with your own action", 0);
                TextView textView = ((SnackbarContentLayout)snackbar.view.getChildAt(0)).getActionView();
                String actionText = ("Action");
                TextUtils.isEmpty(actionText);
                // no action listener is given, so the action view stays hidden
                textView.setVisibility(8);
                textView.setOnClickListener((OnClickListener) null);
                snackbar.hasAction = false;
                SnackbarManager snackbarManager = SnackbarManager.getInstance();
                // hasAction was set to false just above, so this always takes snackbar.duration.
                int duration = snackbar.hasAction && snackbar.accessibilityManager.isTouchExplorationEnabled() ? -2 : snackbar.duration;
                SnackbarManager.Callback callback = snackbar.managerCallback;

                synchronized (snackbarManager.lock) {
                    // If this snackbar is already on screen, only its duration changes, and its
                    // timeout restarts from now.
                    if (snackbarManager.isCurrentSnackbarLocked(callback)) {
                        snackbarManager.currentSnackbar.duration = duration;
                        snackbarManager.handler.removeCallbacksAndMessages(snackbarManager.currentSnackbar);
                        snackbarManager.scheduleTimeoutLocked(snackbarManager.currentSnackbar);
                    } else {
                        // Otherwise the snackbar becomes the queued next one. An already queued
                        // record keeps its place and only takes the new duration.
                        if (snackbarManager.isNextSnackbarLocked(callback)) {
                            snackbarManager.nextSnackbar.duration = duration;
                        } else {
                            snackbarManager.nextSnackbar = new SnackbarManager.SnackbarRecord(duration, callback);
                        }

                        // If another snackbar is showing and its cancel is accepted, this one
                        // waits in the queue until that one is dismissed.
                        if (snackbarManager.currentSnackbar != null && snackbarManager.cancelSnackbarLocked(snackbarManager.currentSnackbar, 4)) {
                            return;
                        }

                        snackbarManager.currentSnackbar = null;
                        snackbarManager.showNextSnackbarLocked();
                    }

                }
            }
        }));
        DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.admin_home_drawer_layout);
        DrawerToggleHelper actionBarDrawerToggle = new DrawerToggleHelper(this, drawerLayout, toolbar, 2131624239, 2131624238);

        // The toggle must receive drawer events so its toolbar icon follows the drawer opening and
        // closing.
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        // Brings the toggle icon in line with the drawer's current state after creation.
        actionBarDrawerToggle.syncState();

        NavigationView navigationView = (NavigationView) findViewById(R.id.admin_home_nav_view);
        navigationView.setNavigationItemSelectedListener(this);
    }

    public boolean onCreateOptionsMenu(@Nullable Menu menu) {
        this.getMenuInflater().inflate(R.menu.admin_home, menu);
        return true;
    }

    public boolean onOptionsItemSelected(@Nullable MenuItem item) {
        boolean it;
        // Settings is consumed here with no further action. Every other item goes to the
        // superclass.
        if (item.getItemId() == R.id.action_settings) {
            it = true;
        } else {
            it = super.onOptionsItemSelected(item);
        }
        return it;
    }
}
