/*
 * Lets the user pick a time of day from three spinners (hour 01 to 12, minute 00 to 59, and AM or
 * PM) and writes each selection to static fields of AppState as soon as it changes. The done
 * button only finishes the activity and sets no result, so the picked values live only in
 * AppState.
 */
package in.talbedor.skoolbuddy.kolkata.unionChapel2;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import unnamed.AppState;

public class Time_Picker_Activity extends AppCompatActivity {
    public Spinner hour_spinner, minute_spinner;

    public Spinner amPm_Spinner;
    public Button done;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_picker);

        hour_spinner = findViewById(R.id.hour_spinner);
        minute_spinner = findViewById(R.id.minute_spinner);
        amPm_Spinner = findViewById(R.id.am_pm_spinner);
        done=findViewById(R.id.done);

        ArrayList<String> hours = new ArrayList<>();
        // Zero-padding gives two-character labels: 1 becomes "01", and 10 to 12 stay as they are.
        for (int i = 1; i <= 12; i++) {
            if (i < 10) {
                hours.add(String.valueOf("0" + i));
            } else {
                hours.add(String.valueOf(i));
            }
        }
        // Items use the app's spinner_list layout when the spinner is closed and the platform
        // dropdown item when it is open.
        ArrayAdapter dateSpinnerAdapter = new ArrayAdapter<String>(this, R.layout.spinner_list, hours);
        dateSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        hour_spinner.setAdapter(dateSpinnerAdapter);

        ArrayList<String> minutes = new ArrayList<>();
        // Sixty entries, "00" through "59".
        for (int i = 0; i <= 59; i++) {
            if (i < 10) {
                minutes.add(String.valueOf("0" + i));
            } else {
                minutes.add(String.valueOf(i));
            }
        }
        ArrayAdapter monthSpinnerAdapter = new ArrayAdapter<String>(this, R.layout.spinner_list, minutes);
        monthSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        minute_spinner.setAdapter(monthSpinnerAdapter);

        ArrayList<String> zone = new ArrayList<>();
        zone.add("AM");
        zone.add("PM");

        ArrayAdapter yearSpinnerAdapter = new ArrayAdapter<String>(this, R.layout.spinner_list, zone);
        yearSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        amPm_Spinner.setAdapter(yearSpinnerAdapter);

        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              // Closing needs no result, because every selection was already written to AppState.
              finish();
            }});

        hour_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The items are the padded strings, so the cast to String holds; picking the
                // seventh entry stores "07".
                AppState.pickedHour = (String) adapterView.getItemAtPosition(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        minute_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                AppState.pickedMinute = (String) adapterView.getItemAtPosition(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        amPm_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // pickedPeriod receives "AM" or "PM".
                AppState.pickedPeriod = (String) adapterView.getItemAtPosition(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }
}
