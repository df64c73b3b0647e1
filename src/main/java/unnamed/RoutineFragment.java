/*
 * Lets a user edit one class's daily routine: spinners pick class, section, weekday, period number
 * and teacher, and buttons save or delete one period in the database. A save writes to
 * routine/class/section/day/key and copies the record under r_admin/teacherID/routine/day/key.
 * Selections cascade: a class loads its sections, a section fills the weekday spinner, and a
 * weekday reloads that day's periods and the chosen period's details. Picked times come back from
 * Time_Picker_Activity through AppState and are read in onStart. Read results go to listener
 * classes that receive this fragment and write its public fields.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.Time_Picker_Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class RoutineFragment extends Fragment {

    public Button btn_startTime, btn_endTime, btn_savePeriod, btn_deletePeriod;

    public Spinner spinner_className, spinner_sectionName, spinner_dayOfWeek, spinner_teacherName, spinner_periodNumber;

    public TextView tv_teacherID;

    public ProgressBar progressBar;

    /**
     * Emptied before the r_admin read whose listener receives this fragment; the field outlives
     * each view, so clearing keeps earlier names from piling up.
     */
    public List<String> list_teacherName = new ArrayList<>();
    public List<String> list_className = new ArrayList<>();
    public List<String> list_sectionName = new ArrayList<>();
    public List<String> dayName = new ArrayList<>();

    /**
     * Save scans it by value only: every entry whose value equals periodTeacherID has that
     * teacher's copy for the day removed.
     */
    public HashMap<String, String> hash_teacherIDByName = new HashMap<>();

    /**
     * Time parts default to "00", "00" and "AM" and go into every saved record until onStart
     * replaces them with a picked time.
     */
    public String str_endTimeHr = "00", str_endTimeMin = "00", str_endTimePeriod = "AM",str_periodName = "";
    /**
     * Stored in the saved record, and the ID is also a path key for the teacher copy; both become
     * "-" while the blank-period box is checked.
     */
    public String _teacherName, _teacherID;
    public LinearLayout ll_periods;
    public CheckBox cb_blankPeriod;
    public String str_startTimeHr = "00", str_startTimeMin = "00", str_startTimePeriod ="AM";
    public ArrayAdapter<String> adapter_teacherName, adapter_periodNumber;
    public EditText et_periodName;
    /**
     * Class, section and weekday strings are path segments for every routine read and write; the
     * weekday passes through dayNumber first.
     */
    public String str_className;
    public String str_classSection;
    public String str_weekDay;
    /**
     * Final path key of the class write and of both teacher paths during save, and of the teacher
     * path during delete; this class only reads it.
     */
    public String subject_blank;
    /** The teacher ID stored with the picked period, whose routine copy a save or delete replaces. */
    public String periodTeacherID;
    /**
     * is_add_mode turns true when a non-zero period is picked, and false after a save completes or
     * the weekday changes.
     */
    public boolean is_day_changed;
    public boolean is_add_mode;


    /**
     * Binds the views, starts the one-time class and teacher reads and installs every listener;
     * each handler later works on the fields set here.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.routine_creator, container, false);

        spinner_className = view.findViewById(R.id.spinner_className);
        spinner_sectionName = view.findViewById(R.id.spinner_class_section);
        spinner_dayOfWeek = view.findViewById(R.id.spinner_dayOfWeek);
        spinner_teacherName = view.findViewById(R.id.spinner_teacherName);
        spinner_periodNumber = view.findViewById(R.id.spinner_periodNumber);
        ll_periods = view.findViewById(R.id.ll_period_list);
        cb_blankPeriod = view.findViewById(R.id.cb_blankPeriod);
        btn_savePeriod = view.findViewById(R.id.btn_saveToDB);
        btn_deletePeriod = view.findViewById(R.id.btn_removePeriod);
        btn_startTime = view.findViewById(R.id.btn_startTime);
        btn_endTime = view.findViewById(R.id.btn_endTime);
        et_periodName = view.findViewById(R.id.et_subName);
        tv_teacherID = view.findViewById(R.id.tv_teacherID);
        progressBar = view.findViewById(R.id.progress_bar);
        // The progress bar is shown before the reads start.
        ViewUtils.showProgress(progressBar, getActivity());

        list_className.clear();

        String root = AppState.databaseRoot;
        // One read of student_count; ClassSpinnerListener gets this fragment to work on.
        DatabaseProvider.getInstance().getReference().child("unionChapel").child("student_count").addListenerForSingleValueEvent(new ClassSpinnerListener(this));


        //Setup Period spinner for period number view
        ArrayList<String> periodList = new ArrayList<>();
        // Adds "0" through "20", 21 entries; "0" means no period for save, the period spinner and
        // loadPeriodDetails alike.
        for (int i = 0; i<=20; i++) periodList.add(String.valueOf(i));
        adapter_periodNumber = new ArrayAdapter<>(getContext(), R.layout.support_simple_spinner_dropdown_item, periodList);
        adapter_periodNumber.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_periodNumber.setAdapter(adapter_periodNumber);

        //Setup Teacher list for teacher name spinner
        list_teacherName.clear();
        String teacherRoot = AppState.databaseRoot;
        // One read of the whole r_admin node, handed to TeacherSpinnerListener.
        DatabaseProvider.getInstance().getReference().child("unionChapel").child("r_admin").addListenerForSingleValueEvent(new TeacherSpinnerListener(this));



        btn_savePeriod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is trimmed and lowercased, so "  Maths " is saved as "maths".
                str_periodName = et_periodName.getText().toString().trim().toLowerCase();
                // Period 0 only shows a message and writes nothing.
                if(Integer.parseInt(spinner_periodNumber.getSelectedItem().toString()) == 0){
                    ViewUtils.showMessage(getContext(), getString(R.string.new_period_title), getString(R.string.new_period_message));
                }else {
                    // Every value is a String; the teacher values are "-" while the blank-period
                    // box is checked.
                    final HashMap<String, Object> str_hash_periodDetails = new HashMap<>();
                    str_hash_periodDetails.put("end_hour", str_endTimeHr);
                    str_hash_periodDetails.put("end_minute", str_endTimeMin);
                    str_hash_periodDetails.put("end_period", str_endTimePeriod);
                    str_hash_periodDetails.put("period_name", str_periodName);
                    str_hash_periodDetails.put("start_hour", str_startTimeHr);
                    str_hash_periodDetails.put("start_minute", str_startTimeMin);
                    str_hash_periodDetails.put("start_period", str_startTimePeriod);
                    str_hash_periodDetails.put("teacher_id", _teacherID);
                    str_hash_periodDetails.put("teacher_name", _teacherName);

                    new HashMap<>();
                    // Class and section go into the record too, so teacher copies can tell which
                    // class a period belongs to.
                    str_hash_periodDetails.put("cl", str_className);
                    str_hash_periodDetails.put("section", str_classSection);

                    String root = AppState.databaseRoot;
                    // setValue replaces the whole node at that path. Example: "Mon" gives day
                    // segment "1". When the write completes, the list is cleared, add mode ends
                    // and the day is reloaded, so the list shows the stored data.
                    DatabaseProvider.getInstance().getReference().child("unionChapel").child("routine")
                            .child(str_className)
                            .child(str_classSection)
                            .child(String.valueOf(dayNumber(str_weekDay)))
                            .child(subject_blank)
                            .setValue(str_hash_periodDetails)
                            .addOnCompleteListener(new OnCompleteListener<Void>() {
                                @Override
                                public void onComplete(Task<Void> task) {
                                    ll_periods.removeAllViews();
                                    is_add_mode = false;
                                    reloadRoutine(RoutineFragment.this);
                                }
                            });

                    // The teacher who held this period before loses its copy for this day.
                    for(Map.Entry<String, String> entry_teacherName_teacherID : hash_teacherIDByName.entrySet()) {
                        // If no entry matches, nothing is removed; the removal and the write below
                        // are separate requests.
                        if (entry_teacherName_teacherID.getValue().equals(periodTeacherID)) {
                            root = AppState.databaseRoot;
                            DatabaseProvider.getInstance().getReference().child("unionChapel").child("r_admin")
                                    .child(String.valueOf(entry_teacherName_teacherID.getValue()))
                                    .child("routine")
                                    .child(String.valueOf(dayNumber(str_weekDay)))
                                    .child(subject_blank)
                                    .setValue(null);
                        }
                    }
                    // A blank period gets no teacher copy; otherwise the same record goes under
                    // the chosen teacher.
                    if (!cb_blankPeriod.isChecked()) {
                        root = AppState.databaseRoot;
                        DatabaseProvider.getInstance().getReference().child("unionChapel").child("r_admin")
                                .child(_teacherID)
                                .child("routine")
                                .child(String.valueOf(dayNumber(str_weekDay)))
                                .child(subject_blank)
                                .setValue(str_hash_periodDetails);
                    }
                    // Updated only after the removals above were issued, so those used the
                    // previous teacher's ID.
                    periodTeacherID = _teacherID;
                }
            }
        });

        btn_endTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //edit_mode=endTime
                AppState.timePickerMode = 2;
                Intent intent = new Intent(getContext(), Time_Picker_Activity.class);
                startActivity(intent);
            }
        });

        btn_startTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //edit_mode=startTime
                AppState.timePickerMode = 1;
                Intent intent = new Intent(getContext(), Time_Picker_Activity.class);
                startActivity(intent);
            }
        });

        btn_deletePeriod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete keys the class period by the spinner's period number.
                final String period_number = spinner_periodNumber.getSelectedItem().toString();
                String root = AppState.databaseRoot;
                final DatabaseReference selectedClassPeriod = DatabaseProvider.getInstance().getReference().child("unionChapel").child("routine")
                        .child(str_className)
                        .child(str_classSection)
                        .child(String.valueOf(dayNumber(str_weekDay)))
                        .child(period_number);
                // The period is read once first; a node with no children only gets an "empty
                // period" message and no dialog.
                selectedClassPeriod.addListenerForSingleValueEvent(new ValueListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        if (!dataSnapshot.hasChildren()) {
                            ViewUtils.showMessage(getContext(), getString(R.string.delete_period_title), getString(R.string.delete_period_message_empty_period));
                        } else {
                            DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    switch (which){
                                        case DialogInterface.BUTTON_POSITIVE: {
                                            //Yes button clicked
                                            String routineRoot = AppState.databaseRoot;
                                            DatabaseProvider.getInstance().getReference().child("unionChapel").child("routi1ne")
                                                    .child(str_className)
                                                    .child(str_classSection)
                                                    .child(String.valueOf(dayNumber(str_weekDay)))
                                                    .child(period_number);
                                            // Removes the class period node that was just read.
                                            selectedClassPeriod.setValue(null);
                                            String adminRoot = AppState.databaseRoot;
                                            // The teacher copy is removed from the teacher the
                                            // period was stored with.
                                            DatabaseProvider.getInstance().getReference().child("unionChapel").child("r_admin")
                                                    .child(String.valueOf(periodTeacherID))
                                                    .child("routine")
                                                    .child(String.valueOf(dayNumber(str_weekDay)))
                                                    .child(subject_blank)
                                                    .setValue(null);
                                            ViewUtils.showMessage(getContext(), getString(R.string.delete_period_success_title), getString(R.string.delete_period_message));
                                            ll_periods.removeAllViews();
                                            reloadRoutine(RoutineFragment.this);
                                            // Selecting "0" makes the period spinner's listener
                                            // return at once, so loadPeriodDetails is called
                                            // directly to clear the shown times and name.
                                            spinner_periodNumber.setSelection(adapter_periodNumber.getPosition("0"));
                                            loadPeriodDetails(RoutineFragment.this, "0");
                                            break;
                                        }

                                        case DialogInterface.BUTTON_NEGATIVE:
                                            //Show error message
                                            ViewUtils.showMessage(getContext(), getString(R.string.delete_period_cancel_title), getString(R.string.delete_period_message_not_deleted));
                                            break;
                                    }
                                }
                            };

                            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                            builder.setMessage(getString(R.string.toast_delete_prompt))
                                    .setPositiveButton(getString(R.string.toast_confirm_yes), dialogClickListener)
                                    .setNegativeButton(getString(R.string.toast_confirm_no), dialogClickListener)
                                    .show();
                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        // A cancelled read shows the same "not deleted" message as the No button.
                        ViewUtils.showMessage(getContext(), getString(R.string.delete_period_cancel_title), getString(R.string.delete_period_message_not_deleted));
                    }
                });
            }
        });

        spinner_className.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Stores the class, empties the section list and reads that class's student_count
                // node with SpinnerPopulateCallback.
                str_className = (String) adapterView.getItemAtPosition(i);
                String className = str_className;
                list_sectionName.clear();
                String root = AppState.databaseRoot;
                DatabaseProvider.getInstance().getReference().child("unionChapel").child("student_count")
                        .child(className)
                        .addListenerForSingleValueEvent(new SpinnerPopulateCallback(RoutineFragment.this));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        spinner_sectionName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                str_classSection = (String) adapterView.getItemAtPosition(i);
                // Cleared first so choosing a section again does not duplicate the seven day
                // names.
                dayName.clear();


                dayName.add("Sun");
                dayName.add("Mon");
                dayName.add("Tue");
                dayName.add("Wed");
                dayName.add("Thu");
                dayName.add("Fri");
                dayName.add("Sat");

                // A new adapter is built on each section choice; str_weekDay is then taken
                // straight from the spinner's current selection.
                ArrayAdapter<String> day_adapter = new ArrayAdapter<>(getContext(), R.layout.support_simple_spinner_dropdown_item, dayName);
                day_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner_dayOfWeek.setAdapter(day_adapter);
                str_weekDay = spinner_dayOfWeek.getSelectedItem().toString();

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        spinner_dayOfWeek.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Clears the shown periods, resets the flags, reloads the day and reloads details
                // for whatever period number is selected.
                str_weekDay = (String) adapterView.getItemAtPosition(i);
                ll_periods.removeAllViews();

                is_day_changed = true;
                is_add_mode = false;
                reloadRoutine(RoutineFragment.this);

                loadPeriodDetails(RoutineFragment.this, spinner_periodNumber.getSelectedItem().toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        spinner_teacherName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Stores the name and reads all of r_admin, handing the name to
                // TeacherMatchCallback.
                final String teacher_name = (String) adapterView.getItemAtPosition(i);
                _teacherName = teacher_name;

                String root = AppState.databaseRoot;
                DatabaseProvider.getInstance().getReference().child("unionChapel").child("r_admin")
                        .addListenerForSingleValueEvent(new TeacherMatchCallback(RoutineFragment.this, teacher_name));

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        spinner_periodNumber.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Period "0" means no period is selected
                String period_number = (String) adapterView.getItemAtPosition(i);
                // Returning here leaves add mode and the shown fields as they are.
                if(period_number.equals("0")){
                    return;
                }
                is_add_mode = true;

                loadPeriodDetails(RoutineFragment.this, period_number);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        cb_blankPeriod.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked: the teacher spinner is disabled and both teacher values become "-".
                if(cb_blankPeriod.isChecked()){
                    spinner_teacherName.setEnabled(false);
                    _teacherName = "-";
                    _teacherID = "-";
                }else{
                    spinner_teacherName.setEnabled(true);
                    // Selects position 0. adapter_teacherName is never assigned in this class, so
                    // it must be set, and non-empty, before the box is unchecked; otherwise this
                    // line fails.
                    spinner_teacherName.setSelection(adapter_teacherName.getPosition(adapter_teacherName.getItem(0)));
                    _teacherName = spinner_teacherName.getSelectedItem().toString();
                    // The ID is whatever tv_teacherID currently shows.
                    _teacherID = StringUtils.textOf(tv_teacherID);
                }
            }
        });

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        ViewUtils.hideKeyboard(getActivity());
    }

    @Override
    public void onStart() {
        // Reads the time picked in Time_Picker_Activity. Mode 1 fills the start time and mode 2
        // the end time; example: "09", "30" and "PM" show as "09:30 PM". The picked values and the
        // mode are then reset, so a later onStart does not apply them again, and only one block
        // runs per call.
        super.onStart();
        if(AppState.timePickerMode == 1){
            btn_startTime.setText(AppState.pickedHour+":"+AppState.pickedMinute+" "+AppState.pickedPeriod);
            str_startTimeHr = AppState.pickedHour;
            str_startTimeMin = AppState.pickedMinute;
            str_startTimePeriod = AppState.pickedPeriod;
            AppState.pickedHour = "00";
            AppState.pickedMinute = "00";
            AppState.pickedPeriod = "AM";
            AppState.timePickerMode = 0;
        }
        if(AppState.timePickerMode == 2){
            btn_endTime.setText(AppState.pickedHour+":"+AppState.pickedMinute+" "+AppState.pickedPeriod);
            str_endTimeHr = AppState.pickedHour;
            str_endTimeMin = AppState.pickedMinute;
            str_endTimePeriod = AppState.pickedPeriod;
            AppState.pickedHour = "00";
            AppState.pickedMinute = "00";
            AppState.pickedPeriod = "AM";
            AppState.timePickerMode = 0;
        }
    }

    /**
     * For null or "0" only the button and name texts are reset; the stored time strings keep their
     * values. Any other number triggers a one-time read of that period for PeriodDataListener.
     */
    public static void loadPeriodDetails(final RoutineFragment activity, final String period_number) {
        if(period_number == null || period_number.equals("0")){
            activity.btn_startTime.setText("00:00 AM");
            activity.btn_endTime.setText("00:00 AM");
            activity.et_periodName.setText("");
        }else {
            String root = AppState.databaseRoot;
            final DatabaseReference selectedClassPeriod = DatabaseProvider.getInstance().getReference().child("unionChapel").child("routine")
                    .child(activity.str_className)
                    .child(activity.str_classSection)
                    .child(String.valueOf(activity.dayNumber(activity.str_weekDay)))
                    .child(period_number);
            selectedClassPeriod.addListenerForSingleValueEvent(new PeriodDataListener(activity, period_number));
        }

    }

    /**
     * Needs str_weekDay to be non-null, since dayNumber switches on it; the day node is read once
     * for RoutineListListener.
     */
    public static void reloadRoutine(final RoutineFragment activity) {
        String root = AppState.databaseRoot;
        DatabaseReference reference = DatabaseProvider.getInstance().getReference().child("unionChapel").child("routine")
                .child(activity.str_className).child(activity.str_classSection)
                .child(String.valueOf(activity.dayNumber(activity.str_weekDay)));

        reference.addListenerForSingleValueEvent(new RoutineListListener(activity));

    }

    /**
     * Maps "Mon" to 1 through "Sun" to 7 and anything else to 0. The spinner lists "Sun" first, so
     * its position 0 gives 7. A null argument throws NullPointerException at the switch.
     */
    public final int dayNumber(String dayStr){

        switch (dayStr){
            case "Mon":
                return 1;
            case "Tue":
                return 2;
            case "Wed":
                return 3;
            case "Thu":
                return 4;
            case "Fri":
                return 5;
            case "Sat":
                return 6;
            case "Sun":
                return 7;
            default:
                return 0;
        }
    }


}
