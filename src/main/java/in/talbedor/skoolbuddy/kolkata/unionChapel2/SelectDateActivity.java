/*
 * Lets the user pick a day, month and year with three spinners and writes each choice straight
 * into AppState.selectedDay, selectedMonth and selectedYear. There is no result to return, and the
 * close button only finishes the activity. populateDays rebuilds the day spinner whenever the year
 * or month changes, so it lists the days of the chosen month. Every change refreshes the
 * day/month/year label.
 */
package in.talbedor.skoolbuddy.kolkata.unionChapel2;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Calendar;

import unnamed.AppState;
import androidx.core.content.ContextCompat;
import unnamed.MonthUtils;

public class SelectDateActivity extends AppCompatActivity
{
    public TextView dateLabel;
    public Button closeButton;

    public Spinner yearSpinner;
    public Spinner monthSpinner;
    public Spinner daySpinner;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.selectdate);

        if(getSupportActionBar()!=null)
        {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(SelectDateActivity.this, R.color.SchoolThemeColor)));
        }

        // The translucent flag is cleared and system-bar background drawing is turned on because
        // setStatusBarColor has no effect without them.
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(SelectDateActivity.this, R.color.SchoolDarkColor));

        dateLabel = findViewById(R.id.textDateSelected);
        closeButton = findViewById(R.id.buttonClose);

        yearSpinner = findViewById(R.id.spinnerYear);
        monthSpinner = findViewById(R.id.spinnerMonth);
        daySpinner = findViewById(R.id.spinnerDay);

        ArrayList<String> years = new ArrayList<String>();

        // Only the two boundary years are offered, not the years between them.
        years.add(String.valueOf(AppState.startYear));
        years.add(String.valueOf(AppState.endYear));

        ArrayAdapter<String> dataAdapterYear = new ArrayAdapter<String>(this, R.layout.custom_spinner, years);
        dataAdapterYear.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        yearSpinner.setAdapter(dataAdapterYear);
        // The selection is found by matching text, so selectedYear is shown only if it equals one
        // of the two listed years.
        yearSpinner.setSelection(dataAdapterYear.getPosition(String.valueOf(AppState.selectedYear)));

        ArrayList<String> months = new ArrayList<String>();

        months.add("January");
        months.add("February");
        months.add("March");
        months.add("April");
        months.add("May");
        months.add("June");
        months.add("July");
        months.add("August");
        months.add("September");
        months.add("October");
        months.add("November");
        months.add("December");

        ArrayAdapter<String> dataAdapterMonth = new ArrayAdapter<String>(this, R.layout.custom_spinner, months);
        dataAdapterMonth.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        monthSpinner.setAdapter(dataAdapterMonth);
        // AppState.selectedMonth is one-based (1 for January). It is turned into a display name
        // through MonthUtils and matched against the list text to set the spinner.
        monthSpinner.setSelection(dataAdapterMonth.getPosition(String.valueOf(MonthUtils.getDisplayName(MonthUtils.fromNumber(AppState.selectedMonth)))));

        // populateDays takes Calendar's zero-based month, hence the minus one; for example,
        // selectedMonth 2 passes 1, which is February.
        populateDays(AppState.selectedMonth - 1);

        yearSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                String year = (String)parent.getItemAtPosition(position);
                AppState.selectedYear = Integer.parseInt(year);
                populateDays(AppState.selectedMonth - 1);
                updateDateLabel();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {
                updateDateLabel();
            }
        });

        monthSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectedMonth = (String)parent.getItemAtPosition(position);
                // Position 0 is January, so storing position+1 keeps selectedMonth one-based,
                // while populateDays gets the zero-based position.
                AppState.selectedMonth = position+1;
                populateDays(position);
                updateDateLabel();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                updateDateLabel();
            }
        });

        daySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Day items run from 1 to the month length in order, so position+1 is the day
                // number.
                AppState.selectedDay = position+1;
                updateDateLabel();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                updateDateLabel();
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Rebuilds the day spinner for the given zero-based month of AppState.selectedYear, clamps
     * selectedDay to fit, then reselects it. For example, day 31 becomes 29 when February of a
     * leap year is chosen.
     */
    public final void populateDays(int defaultMonth)
    {
        Calendar calendar = Calendar.getInstance();

        // Day 1 is set so the lenient calendar cannot roll over before the month length is
        // measured; day 31 in February would roll into March.
        calendar.set(AppState.selectedYear, defaultMonth, 1);

        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        if(AppState.selectedDay > maxDay) {
            AppState.selectedDay = maxDay;
        }

        ArrayList<String> days = new ArrayList<String>();

        for(int i=1; i<=maxDay; i++) {
            days.add(String.valueOf(i));
        }

        ArrayAdapter<String> dataAdapterDay = new ArrayAdapter<String>(this, R.layout.custom_spinner, days);
        dataAdapterDay.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        daySpinner.setAdapter(dataAdapterDay);
        daySpinner.setSelection(dataAdapterDay.getPosition(String.valueOf(AppState.selectedDay)));

        updateDateLabel();
    }

    public final void updateDateLabel()
    {
        // The numbers are not padded; for example, day 5 and month 3 give 5/3/ followed by the
        // year.
        dateLabel.setText(AppState.selectedDay + "/" + AppState.selectedMonth + "/" + AppState.selectedYear);
    }
}
