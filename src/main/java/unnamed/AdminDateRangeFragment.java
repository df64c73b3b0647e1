package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.util.Calendar;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

/**
 * Date range of the admin's attendance summary ("AdminSummery", "AdminSelectDateRange"): a start
 * and an end date, kept in AppState.startDate and AppState.endDate when the end is not before the
 * start.
 */
public class AdminDateRangeFragment extends Fragment {
    public DatePicker startPicker;
    public DatePicker endPicker;
    public Button submitButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_admin_date_range, container, false);
        startPicker = view.findViewById(R.id.start_date_picker);
        endPicker = view.findViewById(R.id.end_date_picker);
        submitButton = view.findViewById(R.id.submitButton);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar start = Calendar.getInstance();
                start.set(startPicker.getYear(), startPicker.getMonth(), startPicker.getDayOfMonth(), 0, 0, 0);
                Calendar end = Calendar.getInstance();
                end.set(endPicker.getYear(), endPicker.getMonth(), endPicker.getDayOfMonth(), 0, 0, 0);
                if (end.before(start)) {
                    Toast.makeText(getContext(), getString(R.string.invalid_date_range), Toast.LENGTH_SHORT).show();
                    return;
                }
                AppState.startDate = start.getTime();
                AppState.endDate = end.getTime();
                Toast.makeText(getContext(), getString(R.string.date_range_saved), Toast.LENGTH_SHORT).show();
            }
        });
        return view;
    }
}
