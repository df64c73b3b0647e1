/*
 * Student menu screen with three tappable rows. Each row builds a new fragment, adds it on top of
 * this one in nav_host_fragment and records the step on the back stack, so Back returns here. Only
 * the create row also changes the host activity's toolbar title.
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

import in.talbedor.skoolbuddy.kolkata.unionChapel2.Admin_homescreen;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

public class StudentMenuFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_studentmenu, container, false);
        LinearLayout add = view.findViewById(R.id.layout7);
        LinearLayout checkInfo = view.findViewById(R.id.layout10);
        LinearLayout publish = view.findViewById(R.id.layout8);

        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StudentInfoFragment fragment =  new StudentInfoFragment();
                // When the fragment is no longer attached, the manager is null and the tap does
                // nothing.
                FragmentManager fragmentManager = StudentMenuFragment.this.getFragmentManager();
                if(fragmentManager!=null)
                {
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    // Using add rather than replace keeps this menu's view beneath the new one;
                    // the tag names the added fragment within the manager.
                    transaction.add(R.id.nav_host_fragment,fragment,"StudentInfoCreateStructure");
                    // A null name means the back-stack entry is unnamed; pressing Back pops this
                    // transaction and removes the added fragment.
                    transaction.addToBackStack(null);
                    transaction.commit();

                    // The title is changed only while the fragment is attached, and the cast
                    // requires the host to be an Admin_homescreen.
                    if (getActivity()!=null) {
                        ((Admin_homescreen) getActivity()).setToolbarTitle(ViewUtils.formatTitle(getString(R.string.createStudentInfo)));
                    }
                }
            }
        });

        checkInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern for viewing student info, tagged StudentInfoview, with no title
                // change.
                StudentInfoFragment3 fragment =  new StudentInfoFragment3();
                FragmentManager fragmentManager = StudentMenuFragment.this.getFragmentManager();
                if(fragmentManager!=null)
                {
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.add(R.id.nav_host_fragment,fragment,"StudentInfoview");
                    transaction.addToBackStack(null);
                    transaction.commit();

                }
            }
        });

        publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern for publishing: it adds a NodePublishFragment under the tag
                // StudentInfoPublish and leaves the toolbar title unchanged.
                NodePublishFragment fragment =  new NodePublishFragment();
                FragmentManager fragmentManager = StudentMenuFragment.this.getFragmentManager();
                if(fragmentManager!=null)
                {
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.add(R.id.nav_host_fragment,fragment,"StudentInfoPublish");
                    transaction.addToBackStack(null);
                    transaction.commit();

                }
            }
        });
        return view;
    }
}
