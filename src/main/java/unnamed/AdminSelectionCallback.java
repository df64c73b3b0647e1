/*
 * Reacts to back-stack changes in the admin home screen by re-running onResume on the fragment
 * shown in the nav host container. When that fragment is a SelectionFragment, it copies the shared
 * AppState.selectedValue into whichever of the fragment's two text fields targetField picks. The
 * fragment's skipNextUpdate flag suppresses one such copy and is cleared after every change.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.Admin_homescreen;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

public class AdminSelectionCallback implements FragmentManager.OnBackStackChangedListener {

    public final Admin_homescreen activity;

    public AdminSelectionCallback(Admin_homescreen activity) {
        this.activity=activity;
    }

    @Override
    public void onBackStackChanged() {

        // Looks up whatever fragment now occupies the nav host container after the push or pop.
        Fragment activeFragment=activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);

        if (activeFragment instanceof SelectionFragment) {

            ((SelectionFragment)activeFragment).onResume();

            if (!((SelectionFragment)activeFragment).skipNextUpdate) {
                // A null value or the placeholder text "---- Select ----" (compared ignoring case)
                // leaves both fields as they are, as does any targetField other than 1 or 2.
                if (AppState.selectedValue != null && !AppState.selectedValue.equalsIgnoreCase("---- Select ----")) {
                    if (((SelectionFragment)activeFragment).targetField==1) {
                        ((SelectionFragment)activeFragment).firstText.setText(AppState.selectedValue);
                    }
                    else if (((SelectionFragment)activeFragment).targetField == 2) {
                        ((SelectionFragment)activeFragment).secondText.setText(AppState.selectedValue);
                    }
                }
            }
            ((SelectionFragment)activeFragment).skipNextUpdate=false;
        }



    }



}
