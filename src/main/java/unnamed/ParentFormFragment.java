/*
 * Presents the three parent-form tiles and opens the chosen screen above the menu. Each tile's
 * listener builds a new fragment and passes it with its tag to open. open adds that fragment in
 * the nav host, with a back-stack entry.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

/**
 * Parent form menu: create the parent info structure, view it, or publish it. Each tile adds its
 * screen on top of this menu, with the same tags as the drawer entries.
 */
public class ParentFormFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_parent_form, container, false);
        LinearLayout create = view.findViewById(R.id.parent_form_create);
        LinearLayout viewStructure = view.findViewById(R.id.parent_form_view);
        LinearLayout publish = view.findViewById(R.id.parent_form_publish);
        create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new FieldListFragment is created on every click, so each opening starts from
                // fresh state.
                open(new FieldListFragment(), "ParentInfo_CreateStructure");
            }
        });
        viewStructure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(new NodeCountScreen2(), "ParentInfor_viewStructure");
            }
        });
        publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(new ParentInfoFragment2(), "ParentInfo_Publish");
            }
        });
        return view;
    }

    /**
     * The fragment is added rather than replaced, so this menu stays underneath. addToBackStack
     * lets Back remove the added screen and show the menu again.
     */
    private void open(Fragment fragment, String tag) {
        FragmentManager fragmentManager = getFragmentManager();
        // When the fragment is not attached, getFragmentManager returns null and the click does
        // nothing.
        if (fragmentManager != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.nav_host_fragment, fragment, tag);
            // A null back-stack name means the entry can only be popped in order, not by name.
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }
}
