package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.Calendar;
import java.util.Objects;

/**
 * Shows today's date and requests the staff list. It sets AppState.dateHeaderActive, which I()
 * clears again.
 */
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
        ViewUtils.setToolbarTitle(g(), t(R.string.nav_today), k());

        // Retrieve the current system date
        Calendar calendar = Calendar.getInstance();
        day = calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is zero-based, so March gives 2 + 1 = 3.
        month = calendar.get(Calendar.MONTH) + 1;
        year = calendar.get(Calendar.YEAR);
        // Unpadded day/month/year, so the fifth of March shows as 5/3 followed by the year.
        if (k() != null) {dateText.setText(day + "/" + month + "/" + year);}

        // Reads unionChapel/staff_list. The listener is handed this fragment.
        DatabaseProvider.a().b()
                .child2("unionChapel").child2("staff_list")
                .e().b(new TeacherNameListener(DateHeaderFragment.this));

        return view;
    }

    @Override
    public void I() {

        F = true;

        // Both this call and resetToolbar need a non-null g() and throw otherwise.
        ViewUtils.hideProgressBar(progressBar, Objects.requireNonNull(g()));

        AppState.dateHeaderActive = false;
        ViewUtils.resetToolbar(Objects.requireNonNull(g()));
    }
}
