/*
 * Fills the class spinner with the keys under unionChapel/student_count. Each time a class is
 * picked, it refills the section spinner with that class's keys, restoring earlier picks from
 * AppState. Submit builds both dates at midnight, checks their order and that both spinners have a
 * selection, then copies the choices into the shared AppConstants fields. It then adds
 * AttendanceFragment on top in the hostholder container, with a back-stack entry. The spinner
 * positions survive in AppState across views, while the key lists are read again each time.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

/**
 * The admin's student attendance summary ("AdminSummery", "AdminSelectDateRange"): a class and a
 * section (from student_count; their positions kept in AppState.summaryClass and summarySection,
 * which the drawer resets) and a start and an end date. When the end is not before the start, they
 * go where AttendanceFragment reads them (AppConstants.startDate, endDate, teacherNames for the
 * register's class key, classNames for its section key) and AttendanceFragment shows the report.
 */
public class AdminDateRangeFragment extends Fragment {
    public DatePicker startPicker;
    public DatePicker endPicker;
    public Button submitButton;
    public Spinner classSpinner;
    public Spinner sectionSpinner;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_admin_date_range, container, false);
        startPicker = view.findViewById(R.id.start_date_picker);
        endPicker = view.findViewById(R.id.end_date_picker);
        submitButton = view.findViewById(R.id.submitButton);
        classSpinner = view.findViewById(R.id.summary_class_spinner);
        sectionSpinner = view.findViewById(R.id.summary_section_spinner);
        // Restores the last class position; if the new list is shorter, the spinner keeps the
        // adapter's default item.
        fill(classSpinner, DatabaseProvider.getInstance().getReference().child("unionChapel").child("student_count"),
                AppState.summaryClass);
        classSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                // Saved before the sections are refilled, so reopening the screen picks this class
                // again.
                AppState.summaryClass = position;
                // The spinner also calls this after fill sets its adapter, which is what first
                // loads the sections. The saved section position is reused for every class. For
                // example, position 2 in a class with three sections becomes the default first
                // item in a class with only two.
                fill(sectionSpinner, DatabaseProvider.getInstance().getReference().child("unionChapel")
                        .child("student_count").child((String) parent.getItemAtPosition(position)), AppState.summarySection);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        sectionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                AppState.summarySection = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar start = Calendar.getInstance();
                // Hours, minutes and seconds are set to zero so the comparison works by day.
                start.set(startPicker.getYear(), startPicker.getMonth(), startPicker.getDayOfMonth(), 0, 0, 0);
                Calendar end = Calendar.getInstance();
                end.set(endPicker.getYear(), endPicker.getMonth(), endPicker.getDayOfMonth(), 0, 0, 0);
                // For example, a start of 10 March and an end of 9 March shows the toast. Equal
                // days pass, because only an end strictly before the start is rejected.
                if (end.before(start)) {
                    Toast.makeText(getContext(), getString(R.string.invalid_date_range), Toast.LENGTH_SHORT).show();
                    return;
                }
                // If a spinner is still empty (its read has not returned, or there were no keys),
                // the click does nothing.
                if (classSpinner.getSelectedItem() == null || sectionSpinner.getSelectedItem() == null) {
                    return;
                }
                AppConstants.startDate = start.getTime();
                AppConstants.endDate = end.getTime();
                // Each list is cleared first so it holds exactly one entry, the selected class or
                // section.
                AppConstants.teacherNames.clear();
                AppConstants.teacherNames.add((String) classSpinner.getSelectedItem());
                AppConstants.classNames.clear();
                AppConstants.classNames.add((String) sectionSpinner.getSelectedItem());
                // add, not replace, keeps this form under the report; back removes the report and
                // shows the form again.
                getFragmentManager().beginTransaction().add(R.id.hostholder, new AttendanceFragment(), "AdminSummeryReport")
                        .addToBackStack(null).commit();
            }
        });
        return view;
    }

    /** Lists the keys under ref in the spinner and picks the one at position, if there is one. */
    public void fill(final Spinner spinner, DatabaseReference ref, final int position) {
        // A single read, so the list does not follow later changes in the data.
        ref.addListenerForSingleValueEvent(new ValueListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                List<String> keys = new ArrayList<>();
                for (DataSnapshot child : snapshot.getChildren()) {
                    keys.add(child.getKey());
                }
                // The callback can arrive after the fragment is detached. Without a context no
                // adapter can be built, so the result is dropped.
                if (getContext() == null) {
                    return;
                }
                spinner.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, keys));
                // A saved position outside the new list is skipped, which leaves the adapter's
                // default selection.
                if (position < keys.size()) {
                    spinner.setSelection(position);
                }
            }

            // On error the spinner keeps whatever it showed before.
            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
    }
}
