/*
 * Inflates the admin calendar layout and wires its button to stack a SelectionFragment over the
 * nav host container, with back-stack support. The soft keyboard is hidden whenever the fragment
 * pauses.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

public class AdminCalendarFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(2131427502, container, false);

        Button calendar = root.findViewById(R.id.empty_calendar);
        calendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                SelectionFragment selectionFragment = new SelectionFragment();
                // Once the fragment is detached, getFragmentManager returns null, so the tap is
                // ignored rather than crashing.
                FragmentManager fragmentManager = AdminCalendarFragment.this.getFragmentManager();
                if (fragmentManager == null) {
                    return;
                }
                FragmentTransaction adminTransaction = fragmentManager.beginTransaction();
                // add, not replace, keeps this fragment underneath, and the "adminCalendar" tag
                // lets the added fragment be found later by tag.
                adminTransaction.add(R.id.nav_host_fragment, selectionFragment, "adminCalendar");
                // With a back-stack entry, Back pops the SelectionFragment and shows this screen
                // again.
                adminTransaction.addToBackStack(null);
                adminTransaction.commit();


            }
        });
        return root;
    }

    @Override
    public void onPause() {
        super.onPause();
        // getActivity is null when detached, so the keyboard call is skipped then.
        if (this.getActivity() != null) {
            ViewUtils.hideKeyboard(this.getActivity());
        }
    }


}
