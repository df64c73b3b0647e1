package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

/**
 * Menu of four tiles. Each tile opens a different school-info screen in container 2131231228 with
 * its own tag.
 */
public class SchoolInfoFragment2 extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        /// Define View
        View v = inflater.inflate(2131427560, container, false);

        final LinearLayout structure = v.findViewById(2131231223);
        final LinearLayout addData = v.findViewById(2131231224);
        final LinearLayout viewData = v.findViewById(2131231226);
        final LinearLayout publish = v.findViewById(2131231225);

        /// Set Onclick Listener

        structure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final SchoolInfoFragment3 schoolInfoFragment3 = new SchoolInfoFragment3();
                // When t is null, the click does nothing.
                FragmentManager2 fragmentManager = t;

                if (fragmentManager != null)
                {
                    FragmentTransaction ft = new BackStackTransaction(fragmentManager);
                    // All four handlers share the same container id, mode 1 and transaction steps,
                    // and differ only in fragment and tag. Keep them in step when changing one.
                    ft.g(2131231228, schoolInfoFragment3, "School_infor_create_Structure", 1);
                    ft.c(null);
                    ft.d();

                }
            }
        });

        addData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final SchoolInfoAddDataFragment adddata = new SchoolInfoAddDataFragment();
                FragmentManager2 fragmentManager = t;

                if (fragmentManager != null)
                {
                    FragmentTransaction ft = new BackStackTransaction(fragmentManager);
                    // This tag must stay distinct from the other tiles' tags.
                    ft.g(2131231228, adddata, "school_info_add_data", 1);
                    ft.c(null);
                    ft.d();

                }
            }
        });


        viewData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final SchoolInfoViewDataFragment viewData = new SchoolInfoViewDataFragment();
                FragmentManager2 fragmentManager = t;

                if (fragmentManager != null)
                {
                    FragmentTransaction ft = new BackStackTransaction(fragmentManager);
                    // This fragment is a new local instance on each click, so every tap builds a
                    // fresh screen.
                    ft.g(2131231228, viewData, "school_info_view_data", 1);
                    ft.c(null);
                    ft.d();

                }
            }
        });



        publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final SchoolInfoPublishFragment publish = new SchoolInfoPublishFragment();
                FragmentManager2 fragmentManager = t;

                if (fragmentManager != null)
                {
                    FragmentTransaction ft = new BackStackTransaction(fragmentManager);
                    // This follows the same sequence as the other three tiles. A change to one
                    // belongs in all four.
                    ft.g(2131231228, publish, "school_info_publish", 1);
                    ft.c(null);
                    ft.d();

                }
            }
        });


        return v;
    }
}
