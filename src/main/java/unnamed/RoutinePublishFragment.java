/*
 * Admin screen for publishing the class routine. Its spinners cascade: the class list is read from
 * unionChapel/student_count, and picking a class reads its sections. Picking a section fills a
 * fixed Sun to Sat day list, and picking a day clears routineContainer and rereads
 * unionChapel/routine_status. Two buttons confirm and then flip the teacher_publish or all_publish
 * flag, updating the local copy and reloading status only after the write succeeds. Listener
 * classes receive this fragment and work through its public fields.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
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
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.Admin_homescreen;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

import java.util.ArrayList;
import java.util.List;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class RoutinePublishFragment extends Fragment {

    public Button menuButton, publishTeacherButton, publishAllButton;
    public Spinner classSpinner, sectionSpinner, daySpinner;
    public LinearLayout routineContainer;
    public String selectedClass, selectedSection, selectedDay;
    /**
     * Backing lists for the spinners. Each is cleared before it is refilled, so repeated
     * selections do not pile up entries.
     */
    public List<String> classNames = new ArrayList<>(), sectionNames = new ArrayList<>(), dayNames = new ArrayList<>();

    public ProgressBar progressBar;
    /**
     * Local copies of the two publish flags. A confirmed toggle writes the opposite value and
     * flips the copy only after the write succeeds.
     */
    public boolean teacherPublished = false, allPublished = false;
    /**
     * Texts shown in the two confirm dialogs. They start empty, so a dialog shows no message until
     * they are set.
     */
    public String teacherPublishMessage = "", allPublishMessage = "";
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_routine_publish, container, false);

        progressBar = root.findViewById(R.id.progress);
        menuButton = root.findViewById(R.id.menu);
        publishTeacherButton = root.findViewById(R.id.publishTeacher);
        publishAllButton = root.findViewById(R.id.publishAll);
        classSpinner = root.findViewById(R.id.classSpinner);
        sectionSpinner = root.findViewById(R.id.sectionSpinner);
        daySpinner = root.findViewById(R.id.daySpinner);
        routineContainer = root.findViewById(R.id.routineContainer);
        ViewUtils.showProgress(progressBar, getActivity());

        classNames.clear();
        String appId = AppState.appId;
        // One-time read of the class list. RoutineClassListener gets this fragment so it can reach
        // its fields and spinners.
        DatabaseProvider.getInstance().getReference()
                .child("unionChapel").child("student_count").addListenerForSingleValueEvent(new RoutineClassListener(RoutinePublishFragment.this));

        classSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The chosen class names the child node whose sections are read next;
                // SpinnerDataBinder gets this fragment for that data.
                selectedClass = (String) parent.getItemAtPosition(position);
                String className = selectedClass;
                sectionNames.clear();
                String appId = AppState.appId;
                DatabaseProvider.getInstance().getReference()
                        .child("unionChapel").child("student_count").child(className)
                        .addListenerForSingleValueEvent(new SpinnerDataBinder(RoutinePublishFragment.this));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        sectionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedSection = (String) parent.getItemAtPosition(position);

                dayNames.clear();

                // The day list is fixed and rebuilt on every section change, with Sun first.
                dayNames.add("Sun");
                dayNames.add("Mon");
                dayNames.add("Tue");
                dayNames.add("Wed");
                dayNames.add("Thu");
                dayNames.add("Fri");
                dayNames.add("Sat");

                ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.spinner_item, dayNames);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                daySpinner.setAdapter(adapter);

                // Read right away so selectedDay holds the new adapter's first day before the day
                // listener runs.
                selectedDay = daySpinner.getSelectedItem().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        daySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedDay = (String) parent.getItemAtPosition(position);
                // Clearing first keeps the previous day's rows from staying on screen while the
                // status is reread.
                routineContainer.removeAllViews();
                ViewUtils.showProgress(progressBar, getActivity());
                loadRoutineStatus(RoutinePublishFragment.this);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager fragmentManager = getFragmentManager();
                // With an empty back stack there is nothing to return to, so the tap is ignored.
                if (fragmentManager.getBackStackEntryCount() == 0) return;
                ((Admin_homescreen) getActivity()).showContentLayout();
                fragmentManager.popBackStack();
            }
        });

        publishTeacherButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Both dialog buttons share this listener. Only Yes acts; No just lets the
                        // dialog close.
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            // The value to write is the opposite of the local flag: when
                            // teacherPublished is false, true is written and the published message
                            // follows.
                            boolean publish = !teacherPublished;
                            String appId = AppState.appId;
                            DatabaseProvider.getInstance().getReference().child("unionChapel").child("routine_status")
                                    .child("teacher_publish").setValue(publish)
                                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                                        @Override
                                        public void onComplete(Task<Void> task) {
                                            // On failure, or if the fragment has detached, nothing
                                            // changes locally and no reload happens.
                                            if (task.isSuccessful() && getContext() != null) {
                                                if (publish)
                                                    Toast.makeText(getContext(), getString(R.string.routine_published), Toast.LENGTH_SHORT).show();
                                                if (!publish)
                                                    Toast.makeText(getContext(), getString(R.string.routine_unpublished), Toast.LENGTH_SHORT).show();
                                                // The local flag flips only here, after a successful
                                                // write; the container is then cleared and status
                                                // reread.
                                                teacherPublished = !teacherPublished;
                                                routineContainer.removeAllViews();
                                                loadRoutineStatus(RoutinePublishFragment.this);
                                            }
                                        }
                                    });
                        }
                    }
                };
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setMessage(teacherPublishMessage)
                        .setPositiveButton(getString(R.string.yes), dialogClickListener)
                        .setNegativeButton(getString(R.string.no), dialogClickListener)
                        .show();
            }
        });

        publishAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {

                            // Same toggle as the teacher flag, applied to all_publish with its own
                            // messages and flag.
                            boolean publish = !allPublished;
                            String appId = AppState.appId;
                            DatabaseProvider.getInstance().getReference().child("unionChapel").child("routine_status")
                                    .child("all_publish").setValue(publish)
                                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                                        @Override
                                        public void onComplete(Task<Void> task) {
                                            if (task.isSuccessful() && getContext() != null) {
                                                if (publish)
                                                    Toast.makeText(getContext(), getString(R.string.routine_published_for_all), Toast.LENGTH_SHORT).show();
                                                if (!publish)
                                                    Toast.makeText(getContext(), getString(R.string.routine_unpublished_for_all), Toast.LENGTH_SHORT).show();
                                                allPublished = !allPublished;
                                                routineContainer.removeAllViews();
                                                loadRoutineStatus(RoutinePublishFragment.this);
                                            }
                                        }
                                    });
                        }
                    }
                };
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setMessage(allPublishMessage)
                        .setPositiveButton(getString(R.string.yes), dialogClickListener)
                        .setNegativeButton(getString(R.string.no), dialogClickListener)
                        .show();
            }
        });

        return root;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Hides any keyboard left open when the screen comes back into view.
        ViewUtils.hideKeyboard(getActivity());
    }

    /**
     * Takes the fragment explicitly and hands it to PublishStatusListener for a one-time read of
     * routine_status.
     */
    public static void loadRoutineStatus(RoutinePublishFragment fragment) {
        String appId = AppState.appId;
        DatabaseProvider.getInstance().getReference().child("unionChapel").child("routine_status")
                .addListenerForSingleValueEvent(new PublishStatusListener(fragment));
    }

    /**
     * Maps a day abbreviation to a number with Monday as 1 and Sunday as 7, so "Wed" gives 3. Any
     * other text gives 0, and a null day throws NullPointerException from the string switch.
     */
    public final int dayNameToNumber(String day){
        switch(day){
            case "Sun": return 7;
            case "Mon": return 1;
            case "Tue": return 2;
            case "Wed": return 3;
            case "Thu": return 4;
            case "Fri": return 5;
            case "Sat": return 6;
        }
        return 0;
    }
}
