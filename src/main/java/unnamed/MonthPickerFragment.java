/*
 * Builds a spinner of month labels from a heading plus start and end month and year passed in the
 * fragment arguments. The first entry is a placeholder, followed by the months in range. Each
 * selection stores its label in AppState.selectedValue. When the heading matches one of two
 * strings, the position is also stored in that heading's AppState slot. The back button pops the
 * back stack if it is not empty.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import androidx.fragment.app.FragmentManager;

public class MonthPickerFragment extends Fragment {
    public TextView headingText;
    public Spinner monthSpinner;
    public Button backButton;
    /**
     * Filled from the arguments in onCreateView, where a missing key becomes 0.
     */
    public Long startMonth = null;
    public Long endMonth = null;
    public Long startYear = null;
    public Long endYear = null;
    public String heading = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131427496, container, false);
        this.backButton = view.findViewById(2131230930);
        this.headingText = view.findViewById(2131232172);
        this.monthSpinner= view.findViewById(2131231967);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Missing keys fall back to an empty heading and to 0 for every month and year.
            this.heading = arguments.getString("heading", "");
            this.startMonth = arguments.getLong("startMonth", 0L);
            this.endMonth = arguments.getLong("endMonth", 0L);
            this.startYear = arguments.getLong("startYear", 0L);
            this.endYear = arguments.getLong("endYear", 0L);
        }

        this.headingText.setText(this.heading);
        List<String> monthsList = new ArrayList<>();
        // The placeholder takes position 0, so real months start at position 1, and the positions
        // stored in AppState count it.
        monthsList.add("---- Select ----");
        // Different years mean the range crosses one year boundary. The loop runs from startMonth
        // to endMonth + 12. For example, start 11 and end 2 walk 11, 12, 13 and 14, giving
        // november and december of startYear, then january and february of endYear.
        if(!startYear.equals(endYear)){
            // The range runs into the following year: months past 12 belong to the end year
            Long month = this.startMonth;
            while (month <= this.endMonth + 12 ) {
                if(month > 12){
                    monthsList.add(monthName(month - 12, endYear));
                }else {
                    monthsList.add(monthName(month, startYear));
                }
                month++;
            }
        }else {
            Long month = this.startMonth;
            // Inclusive range within one year; a start month after the end month leaves only the
            // placeholder.
            while (month <= this.endMonth) {
                monthsList.add(monthName(month, startYear));
                month++;
            }
        }
        if(this.getContext() != null) {
            // The adapter is attached only while a context is available; without one the spinner
            // stays empty.
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this.getContext(), 2131427622, monthsList);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
            this.monthSpinner.setAdapter(dataAdapter);
        }

        this.backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View clickedView) {
                if (MonthPickerFragment.this.getActivity() != null) {
                    FragmentManager monthPickerFragment = MonthPickerFragment.this.getActivity().getSupportFragmentManager();
                    if (monthPickerFragment.getBackStackEntryCount() > 0) {
                        monthPickerFragment.popBackStack();
                    }
                }
            }
        });

        this.monthSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
                // The stored label may be the placeholder when position 0 is chosen.
                AppState.selectedValue = (String) parent.getItemAtPosition(position);
               // Headings that match neither string update only selectedValue, leaving both
               // position slots untouched.
               if(MonthPickerFragment.this.heading.equalsIgnoreCase(MonthPickerFragment.this.getString(2131624004))){
                   AppState.primaryMonthPosition = position;
               }else if(MonthPickerFragment.this.heading.equalsIgnoreCase(MonthPickerFragment.this.getString(2131623958))){
                   AppState.secondaryMonthPosition = position;
               }
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        return view;
    }

    /**
     * Appends the year directly to the lowercase month name with no separator, so monthName(3, 7)
     * returns "march7". A number outside 1 to 12 returns just the year digits.
     */
    public final String monthName(Long month_number, Long year){
        String result = "";

        switch (Integer.parseInt(String.valueOf(month_number))){
            case 1:
                result = "january";
                break;
            case 2:
                result = "february";
                break;
            case 3:
                result = "march";
                break;
            case 4:
                result = "april";
                break;
            case 5:
                result = "may";
                break;
            case 6:
                result = "june";
                break;
            case 7:
                result = "july";
                break;
            case 8:
                result = "august";
                break;
            case 9:
                result = "september";
                break;
            case 10:
                result = "october";
                break;
            case 11:
                result = "november";
                break;
            case 12:
                result = "december";
                break;
            default:
                break;

        }

       return result + year;
    }

}
