/*
 * An admin screen that shows one day's routine after the user picks a grade, a section and a day
 * in chained spinners. A read of student_count feeds SpinnerPopulateHandler. Picking a grade reads
 * that grade's node through RoutineSectionListener. Picking a section fills the day spinner with
 * fixed names. Picking a day clears routineContainer, shows progress and reads
 * routine/grade/section/day-number through RoutineSyncHandler. The selected fields carry the
 * choices between listeners, so a day read needs a grade and a section chosen first. Submit leaves
 * the screen by popping the back stack.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.Admin_homescreen;

import java.util.ArrayList;
import java.util.List;

public class RoutineFragment2 extends Fragment {

    /**
     * The view fields are bound in onCreateView and are used by the listeners and handlers that
     * receive this fragment.
     */
    public ProgressBar progressBar;
    public Spinner gradeSpinner;
    public Spinner daySpinner;
    public Spinner classSpinner;
    public Button submitButton;

    /**
     * selectedGrade and selectedClass form part of the routine path built when a day is chosen, so
     * both must be set before that.
     */
    public String selectedGrade;
    public String selectedDay;
    public String selectedClass;







    /**
     * gradeList is cleared before the student_count read is started.
     */
    public List<String> gradeList = new ArrayList<>();
    /**
     * sectionList is cleared on each grade choice, before that grade's node is read.
     */
    public List<String> sectionList = new ArrayList<>();
    /**
     * dayList is rebuilt with the same seven names each time a section is chosen.
     */
    public List<String> dayList = new ArrayList<>();

    public LinearLayout routineContainer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is not attached here, because the fragment returns the view for the container
        // to attach.
        View rootView = inflater.inflate(2131427557, container, false);

        progressBar = rootView.findViewById(2131231869);
        submitButton = rootView.findViewById(2131230951);
        gradeSpinner = rootView.findViewById(2131231962);
        classSpinner = rootView.findViewById(2131231973);
        daySpinner = rootView.findViewById(2131231963);
        routineContainer = rootView.findViewById(2131231820);

        // Progress is shown before the first read starts.
        ViewUtils.showProgress(progressBar, getActivity());

        //firebase part
        gradeList.clear();

        DatabaseReference rootReference = DatabaseProvider.getInstance().getReference();
        String schoolKey = AppConstants.schoolKey;
        // This is a one-time read, so later changes to student_count do not refresh the grade
        // list.
        rootReference.child("unionChapel").child("student_count").addListenerForSingleValueEvent(new SpinnerPopulateHandler(this));

        gradeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The adapter must hold Strings, because the selected item is cast directly.
                selectedGrade = (String) adapterView.getItemAtPosition(i);
                String selected_grade = selectedGrade;
                sectionList.clear();
                DatabaseReference rootReference = DatabaseProvider.getInstance().getReference();
                String schoolKey = AppConstants.schoolKey;
                // For example, grade "5" reads unionChapel/student_count/5.
                DatabaseReference sectionReference = rootReference.child("unionChapel").child("student_count").child(selected_grade);
                RoutineSectionListener sectionHandler = new RoutineSectionListener(RoutineFragment2.this);
                sectionReference.addListenerForSingleValueEvent(sectionHandler);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        classSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectedClass = (String) adapterView.getItemAtPosition(i);
                dayList.clear();
                dayList.add("Sun");
                dayList.add("Mon");
                dayList.add("Tue");
                dayList.add("Wed");
                dayList.add("Thu");
                dayList.add("Fri");
                dayList.add("Sat");

                // A new adapter is made for every section choice, so the day spinner always offers
                // Sun to Sat in that order.
                ArrayAdapter<String> dayAdapter = new ArrayAdapter<>(getContext(), 2131427623, dayList);
                dayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                daySpinner.setAdapter(dayAdapter);
                // selectedDay is read from the spinner straight after the new adapter is set.
                selectedDay = daySpinner.getSelectedItem().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        /***********************************daySpinner Select***************************************************************/

        daySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Each day choice clears the earlier routine rows and shows progress before
                // the day's periods are read.
                selectedDay = (String) adapterView.getItemAtPosition(i);
                // Earlier rows are removed before the new read, so rows for different days never
                // mix.
                routineContainer.removeAllViews();
                ViewUtils.showProgress(progressBar, getActivity());
                RoutineFragment2 routineFragment2 = RoutineFragment2.this;

                DatabaseReference rootReference = DatabaseProvider.getInstance().getReference();
                String schoolKey = AppConstants.schoolKey;
                // For example, grade "5", section "A" and "Mon" give routine/5/A/1, while "Sun"
                // gives the number 7.
                DatabaseReference sectionReference = rootReference.child("unionChapel").child("routine").child(selectedGrade).child(selectedClass).child(String.valueOf(toDayNumber(selectedDay)));

                RoutineSyncHandler routineStatusHandler = new RoutineSyncHandler(routineFragment2);

                sectionReference.addListenerForSingleValueEvent(routineStatusHandler);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        /*************************************************Submit**************************************************************/

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager fm = RoutineFragment2.this.getFragmentManager();
                // With an empty back stack the click does nothing.
                if(fm.getBackStackEntryCount() != 0)
                {
                    // The host activity must be an Admin_homescreen, or this cast throws.
                    Admin_homescreen admin_homescreen = (Admin_homescreen) RoutineFragment2.this.getActivity();
                    admin_homescreen.showContentLayout();
                    fm.popBackStack();
                }
            }
        });






        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The keyboard is hidden each time the fragment resumes.
        ViewUtils.hideKeyboard(getActivity());
    }
    /**
     * Maps Mon to 1 through Sat to 6, Sun to 7, and any other string to 0. A null day makes the
     * string switch throw NullPointerException.
     */
    public final int toDayNumber(String day) {
        int result;
        switch (day) {
            case "Sun":
                result = 7;
                break;
            case "Mon":
                result = 1;
                break;
            case "Tue":
                result = 2;
                break;
            case "Wed":
                result = 3;
                break;
            case "Thu":
                result = 4;
                break;
            case "Fri":
                result = 5;
                break;
            case "Sat":
                result = 6;
                break;
            default:
                result = 0;
                break;
        }
        return result;
    }


}
