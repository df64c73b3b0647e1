/*
 * Shows today's date in a header, marks the header as active in AppState while it is on screen,
 * and starts a one-time read of the staff_list node ordered by key. The result goes to
 * TeacherNameListener, which receives this fragment. onPause hides the progress bar and the
 * keyboard and clears the active flag, so the flag is true only between view creation and pause.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

import java.util.Calendar;
import java.util.Objects;

public class DateHeaderFragment extends Fragment {

    // Define views
    public TextView dateText;
    public LinearLayout dateLayout;
    public ProgressBar progressBar;

    //Declare date elements
    public int day;
    public int month;
    public int year;

    public long loadStart = 0L;
    public long loadEnd = 0L;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.date_header, container, false);

        // Define views
        dateText = view.findViewById(R.id.dateTextView);
        dateLayout = view.findViewById(R.id.dateHeaderLayout);
        progressBar = view.findViewById(R.id.progressBar);

        AppState.dateHeaderActive = true;
        ProgressUtils.initToolbar(getActivity(), getString(R.string.nav_today), getContext());

        // Retrieve the current system date
        Calendar calendar = Calendar.getInstance();
        day = calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH counts from zero, so one is added. March comes back as 2 and is shown as
        // 3. Parts are joined with slashes and no zero padding, so the fifth of March shows as 5/3
        // followed by the year.
        month = calendar.get(Calendar.MONTH) + 1;
        year = calendar.get(Calendar.YEAR);
        if (getContext() != null) {dateText.setText(day + "/" + month + "/" + year);}

        // addListenerForSingleValueEvent fires once with the current data and does not follow
        // later changes. Each call to onCreateView starts a new read.
        DatabaseProvider.getInstance().getReference()
                .child("unionChapel").child("staff_list")
                .orderByKey().addListenerForSingleValueEvent(new TeacherNameListener(DateHeaderFragment.this));

        return view;
    }

    @Override
    public void onPause() {

        super.onPause();

        // requireNonNull throws if the fragment is no longer attached to an activity when it
        // pauses.
        ViewUtils.hideProgress(progressBar, Objects.requireNonNull(getActivity()));

        AppState.dateHeaderActive = false;
        ViewUtils.hideKeyboard(Objects.requireNonNull(getActivity()));
    }
}
