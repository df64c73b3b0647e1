/*
 * An admin screen that lists student records. It inflates the list layout, shows a progress bar,
 * and starts a one-time read of student_info_data/student_info_status under unionChapel. That
 * snapshot goes to NodeCountCallback along with this fragment. The views and counters are public
 * fields, so code outside the fragment can reach them.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.Admin_homescreen;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

public class StudentInfoFragment3 extends Fragment {
    public ProgressBar child_itemProgressBar;
    public LinearLayout containerLayout;
    public Button backBtn;
    public long studentCount;
    public int itemCount = 0;
    public long firstId = 0;
    public long secondId = 0;
    public long thirdId = 0;
    public StudentInfoFragment3() {
    }

    @Override
    public View onCreateView(LayoutInflater fragmentInflater,
                             ViewGroup fragmentContainer,
                             Bundle savedInstanceState) {

        View docRef = fragmentInflater.inflate(R.layout.fragment_student_list_by_certid,
                fragmentContainer,
                false);
        containerLayout = (LinearLayout)
                docRef.findViewById(R.id.container);
        backBtn = (Button) docRef.findViewById(R.id.backBtn);
        child_itemProgressBar = (ProgressBar) docRef.findViewById(R.id.progressBar);
        // The bar stays up until something hides it; onPause always does.
        ViewUtils.showProgress(child_itemProgressBar, getActivity());
        DatabaseReference docRef1 = DatabaseProvider.getInstance().getReference();
        String appId = AppState.appId;
        docRef1.child("unionChapel")
                .child("student_info_data")
                .child("student_info_status")
                .addListenerForSingleValueEvent(new NodeCountCallback(this));
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentManager fragmentRequestManagerHolder = getFragmentManager();
                // Only a non-empty back stack restores the activity's content layout and pops;
                // otherwise the tap does nothing. getActivity is cast to Admin_homescreen, so this
                // fragment must be hosted there.
                if (fragmentRequestManagerHolder.getBackStackEntryCount() != 0) {
                    ((Admin_homescreen) getActivity()).showContentLayout();
                    fragmentRequestManagerHolder.popBackStack();
                }
            }
        });
        return docRef;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the bar whenever the fragment leaves the foreground, even if the read is still
        // pending.
        ViewUtils.hideProgress(child_itemProgressBar, getActivity());
    }

}
