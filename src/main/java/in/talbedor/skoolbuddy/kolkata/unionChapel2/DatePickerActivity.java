/*
 * Lets the user pick a date. On confirm it stores the day, the 1-based month and the year in
 * AppState, finishes this activity and adds an AttendanceFragment5 to containerLayoutAdmin with a
 * back-stack entry.
 */
package in.talbedor.skoolbuddy.kolkata.unionChapel2;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.AppState;
import unnamed.AttendanceFragment5;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class DatePickerActivity extends AppCompatActivity {

    public Button confirmButton;
    public DatePicker datePicker;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_datepicker);
        int value = getIntent().getIntExtra("value",0);
        confirmButton = findViewById(R.id.confirmButton);
        datePicker = findViewById(R.id.datePicker);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int day = datePicker.getDayOfMonth();
                // DatePicker months are zero-based, so adding 1 stores 1 to 12, for example March
                // becomes 3.
                int month = datePicker.getMonth() + 1;
                int year = datePicker.getYear();
                // The date is written to static AppState fields before the fragment is created.
                AppState.selectedDay = day;
                AppState.selectedMonth = month;
                AppState.selectedYear  = year;
                DatePickerActivity.this.finish();
                AttendanceFragment5 StatusReportFragment = new AttendanceFragment5();
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // The tag "AdminStatusReport" lets this fragment be looked up later with
                // findFragmentByTag.
                transaction.add(R.id.containerLayoutAdmin, StatusReportFragment, "AdminStatusReport");
                transaction.addToBackStack(null); //for back button management
                transaction.commit();


            }
        });
    }
}
