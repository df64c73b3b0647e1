/*
 * Sets up the admin home screen: a toolbar used as the action bar, a floating button that shows a
 * placeholder snackbar, and a navigation drawer tied to the toolbar through a drawer toggle. The
 * activity registers itself as the drawer's item listener. Choosing the manage-classes entry
 * places a ClassListFragment in the home frame layout, and every drawer choice then closes the
 * drawer. Back first closes an open drawer. Only when the drawer is closed does Back fall through
 * to the default handling, which also pops fragments that the drawer added.
 */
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

import android.view.ViewGroup;
import unnamed.ClassListFragment;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class AdminHomeScreen extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // Only the manage-classes entry has an action; any other item just closes the drawer and
        // is still reported as handled by returning true.
        if (menuItem.getItemId() == R.id.admin_drawer_menu_manage_classes) {
            ClassListFragment classListFragment = new ClassListFragment();
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            // Using add rather than replace keeps whatever is already in the frame underneath, and
            // each selection adds a new instance tagged "step-1".
            transaction.add(R.id.admin_home_frame_layout, classListFragment, "step-1");
            // Recording the transaction on the back stack lets Back remove the fragment again
            // instead of leaving the activity.
            transaction.addToBackStack(null);
            transaction.commit();
        }
        ((DrawerLayout) findViewById(R.id.admin_home_drawer_layout)).closeDrawer(8388611);
        return true;
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.admin_home_drawer_layout);
        // The drawer is checked and closed with the same gravity value used in
        // onNavigationItemSelected, so both refer to the one drawer.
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
        // This listener builds a snackbar with no action and shows it.
        floatingActionButton.setOnClickListener((OnClickListener)(new OnClickListener() {
            public final void onClick(View view) {
                Snackbar snackbar = Snackbar.make(view, "Replace with your own action", Snackbar.LENGTH_LONG);
                // The snackbar's first child is cast to its content layout to reach the action
                // button view directly.
                TextView textView = ((SnackbarContentLayout)((ViewGroup) snackbar.getView()).getChildAt(0)).getActionView();
                String actionText = ("Action");
                TextUtils.isEmpty(actionText);
                // no action listener is given, so the action view stays hidden
                textView.setVisibility(8);
                textView.setOnClickListener((OnClickListener) null);
                snackbar.show();
            }
        }));
        DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.admin_home_drawer_layout);
        // The toggle links the drawer to the toolbar's navigation button; the two numbers fill the
        // constructor's slots for the open and close description resources.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, 2131624239, 2131624238);

        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        // Calling syncState after the listener is added aligns the toggle's icon with the drawer's
        // current open or closed state.
        actionBarDrawerToggle.syncState();

        NavigationView navigationView = (NavigationView) findViewById(R.id.admin_home_nav_view);
        // Without this registration onNavigationItemSelected is never called.
        navigationView.setNavigationItemSelectedListener(this);
    }

    public boolean onCreateOptionsMenu(@Nullable Menu menu) {
        this.getMenuInflater().inflate(R.menu.admin_home, menu);
        return true;
    }

    public boolean onOptionsItemSelected(@Nullable MenuItem item) {
        boolean it;
        // The settings item is consumed without any action; every other item goes to the default
        // handling.
        if (item.getItemId() == R.id.action_settings) {
            it = true;
        } else {
            it = super.onOptionsItemSelected(item);
        }
        return it;
    }
}
