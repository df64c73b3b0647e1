package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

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
                bc fragmentManager = AdminCalendarFragment.this.t;
                if (fragmentManager == null) {
                    return;
                }
                BackStackTransaction adminTransaction = new BackStackTransaction(fragmentManager);
                adminTransaction.g(R.id.activity_admin_container, selectionFragment, "adminCalendar", 1);
                adminTransaction.c(null);
                adminTransaction.d();


            }
        });
        return root;
    }

    @Override
    public void I() {
        F = true;
        if (this.g() != null) {
            ViewUtils.hideKeyboard(this.g());
        }
    }


}
