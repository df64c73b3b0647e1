/*
 * Builds its view in code, with a name list above a CalendarView. The date listener is set before
 * the student_list read starts. StudentNameCallback gets this fragment and answers into nameList,
 * so nameList is created before the query.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

/**
 * Calendar for the section picked in StudentProfileFragment (AppState.selectedStudents) of the class
 * picked before it: lists the section's student names and lets a date be picked, which is kept in
 * AppState.selectedDay/Month/Year.
 */
public class CalendarDialogFragment extends Fragment {
    public String classId = "";
    public String sectionId = "";
    public LinearLayout nameList;
    public CalendarView calendarView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundResource(android.R.color.white);
        // A clickable root takes touches so they do not reach the views under this fragment.
        layout.setClickable(true);
        nameList = new LinearLayout(getContext());
        nameList.setOrientation(LinearLayout.VERTICAL);
        calendarView = new CalendarView(getContext());
        layout.addView(nameList);
        layout.addView(calendarView);
        calendarView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {
                AppState.selectedYear = year;
                // CalendarView months start at 0, so 1 is added; picking 5 March stores month 3.
                AppState.selectedMonth = month + 1;
                AppState.selectedDay = dayOfMonth;
            }
        });
        // Each loop keeps the last element of its collection. An empty collection leaves the field
        // at its initial value.
        for (String s : AppState.selectedClasses) {
            classId = s;
        }
        for (String s : AppState.selectedStudents) {
            sectionId = s;
        }
        // A single read of unionChapel/student_list/<class>/<section>, so later changes at that
        // path do not refresh the list.
        DatabaseProvider.getInstance().getReference().child("unionChapel").child("student_list")
                .child(classId).child(sectionId).addListenerForSingleValueEvent(new StudentNameCallback(this));
        return layout;
    }
}
