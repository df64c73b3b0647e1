/*
 * Menu screen with four tiles, each opening a different school-info fragment. Each click builds a
 * new fragment and adds it (rather than replacing) into the same container with its own tag and a
 * back-stack entry, so Back removes it and shows this menu again. Clicks do nothing while
 * getFragmentManager returns null.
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

public class SchoolInfoFragment2 extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        /// Define View
        View v = inflater.inflate(2131427560, container, false);

        // structure opens SchoolInfoFragment3, addData opens SchoolInfoFragment, viewData opens
        // SchoolInfoViewFragment, and publish opens SchoolStructureFragment.
        final LinearLayout structure = v.findViewById(2131231223);
        final LinearLayout addData = v.findViewById(2131231224);
        final LinearLayout viewData = v.findViewById(2131231226);
        final LinearLayout publish = v.findViewById(2131231225);

        /// Set Onclick Listener

        structure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A fresh instance is created on every click, so tapping a tile twice before going
                // back stacks two copies under the same tag.
                final SchoolInfoFragment3 schoolInfoFragment3 = new SchoolInfoFragment3();
                FragmentManager fragmentManager = getFragmentManager();

                if (fragmentManager != null)
                {
                    FragmentTransaction ft = fragmentManager.beginTransaction();
                    // add leaves this menu's view in place underneath the new fragment; the
                    // back-stack entry lets Back undo the add.
                    ft.add(2131231228, schoolInfoFragment3, "School_infor_create_Structure");
                    ft.addToBackStack(null);
                    ft.commit();

                }
            }
        });

        addData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final SchoolInfoFragment adddata = new SchoolInfoFragment();
                FragmentManager fragmentManager = getFragmentManager();

                if (fragmentManager != null)
                {
                    FragmentTransaction ft = fragmentManager.beginTransaction();
                    ft.add(2131231228, adddata, "school_info_add_data");
                    ft.addToBackStack(null);
                    ft.commit();

                }
            }
        });


        viewData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Inside this listener viewData names the new fragment and hides the outer
                // viewData layout; publish below works the same way.
                final SchoolInfoViewFragment viewData = new SchoolInfoViewFragment();
                FragmentManager fragmentManager = getFragmentManager();

                if (fragmentManager != null)
                {
                    FragmentTransaction ft = fragmentManager.beginTransaction();
                    ft.add(2131231228, viewData, "school_info_view_data");
                    ft.addToBackStack(null);
                    ft.commit();

                }
            }
        });



        publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final SchoolStructureFragment publish = new SchoolStructureFragment();
                FragmentManager fragmentManager = getFragmentManager();

                if (fragmentManager != null)
                {
                    FragmentTransaction ft = fragmentManager.beginTransaction();
                    ft.add(2131231228, publish, "school_info_publish");
                    ft.addToBackStack(null);
                    ft.commit();

                }
            }
        });


        return v;
    }
}
