package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

/**
 * Report selection ("adminCalendar"): a start and an end month. A tap on a field opens
 * MonthPickerFragment with that field's heading and the school year (time_period, as
 * YearMonthRangeReader keeps it); on the way back the host's back-stack listener
 * (AdminSelectionCallback) fills field targetField (1 or 2) with AppState.selectedValue, unless
 * skipNextUpdate is set.
 */
public class SelectionFragment extends Fragment {
    public TextView firstText;
    public TextView secondText;
    public int targetField = 0;
    public boolean skipNextUpdate = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_selection, container, false);
        firstText = view.findViewById(R.id.first_selection);
        secondText = view.findViewById(R.id.second_selection);
        firstText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                targetField = 1;
                pickMonth(R.string.start_month_heading);
            }
        });
        secondText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                targetField = 2;
                pickMonth(R.string.end_month_heading);
            }
        });
        return view;
    }

    public void pickMonth(int heading) {
        Bundle arguments = new Bundle();
        arguments.putString("heading", getString(heading));
        arguments.putLong("startMonth", AppState.startMonth);
        arguments.putLong("endMonth", AppState.endMonth);
        arguments.putLong("startYear", AppState.startYear);
        arguments.putLong("endYear", AppState.endYear);
        MonthPickerFragment picker = new MonthPickerFragment();
        picker.setArguments(arguments);
        getFragmentManager().beginTransaction().add(R.id.nav_host_fragment, picker, "adminMonthPicker")
                .addToBackStack(null).commit();
    }
}
