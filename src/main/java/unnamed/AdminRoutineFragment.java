/*
 * Shows an administrator's stored class routine, either for every stored day or for one chosen
 * day. On view creation it reads the admin ID from the "school" preferences and loads all days.
 * The today button and a cycling day button later clear the routine container, reset rowCount and
 * reload. loadAllRoutines lists the day keys under the admin's routine node and calls loadRoutine
 * once per key. loadRoutine hands each single-day read to RoutineDayListener together with this
 * fragment, whose adminId, container and counters it shares.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.Admin_homescreen;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.Parent_authentication;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

import java.util.Calendar;
import java.util.Iterator;

public class AdminRoutineFragment extends Fragment {

    /**
     * Key of this admin's node under r_admin; every routine read builds its path from it, so it
     * must be set before the first load.
     */
    public String adminId;

    public Button todayButton, dayToggleButton;
    public LinearLayout routineContainer;
    public ProgressBar progressBar;

    /**
     * Reset to zero whenever routineContainer is emptied, so each reload starts counting from
     * nothing.
     */
    public int rowCount = 0;

    public DefaultStrings labels = new DefaultStrings();
    /**
     * selectedDay is 0 for all days or 1 to 7 for Monday to Sunday; dayToggleIndex counts toggle
     * clicks from 1 to 8 and wraps back to 0 after Sunday.
     */
    public int selectedDay = 0, dayToggleIndex = 0;

    public AdminRoutineFragment() {
    }

    @Nullable @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_admin_routine, container, false);

        todayButton = view.findViewById(R.id.todayButton);
        dayToggleButton = view.findViewById(R.id.dayToggleButton);
        routineContainer = view.findViewById(R.id.routineContainer);

        progressBar = view.findViewById(R.id.progressBar);
        ViewUtils.showProgress(progressBar, getActivity());

        ((Admin_homescreen) getActivity()).setToolbarTitle(getString(R.string.nav_routine));

        // DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7; the shift gives Monday 1 up to
        // Saturday 6 and Sunday 7, the day numbers the routine is stored under.
        selectedDay = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;

        Activity activity = getActivity();
        String prefsName = Parent_authentication.schoolPrefsName;
        // Read before loadAllRoutines below, because that query's path includes adminId.
        adminId = activity.getSharedPreferences("school", Context.MODE_PRIVATE).getString(
                "ID", "");

        loadAllRoutines();

        todayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                // Same mapping as at creation: a Wednesday, DAY_OF_WEEK 4, gives (4 + 5) % 7 + 1 =
                // 3.
                selectedDay = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
                ViewUtils.showProgress(progressBar, getActivity());
                // Old rows are removed first so the chosen day's rows replace, rather than follow,
                // what was shown.
                routineContainer.removeAllViews();
                rowCount = 0;
                loadRoutine(AdminRoutineFragment.this, String.valueOf(selectedDay));
            }
        });

        dayToggleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dayToggleIndex += 1;
                // Each click moves one step through All, Monday, and so on to Sunday; the first
                // click after creation lands on All, which is also what creation loaded.
                switch (dayToggleIndex) {
                    case 1:
                        dayToggleButton.setText(labels.allValue);
                        selectedDay = 0;
                        routineContainer.removeAllViews();
                        rowCount = 0;
                        loadAllRoutines();
                        break;
                    case 2:
                        dayToggleButton.setText(labels.mondayName);
                        selectedDay = 1;
                        routineContainer.removeAllViews();
                        rowCount = 0;
                        loadRoutine(AdminRoutineFragment.this, String.valueOf(selectedDay));
                        break;
                    case 3:
                        dayToggleButton.setText(labels.tuesdayName);
                        selectedDay = 2;
                        routineContainer.removeAllViews();
                        rowCount = 0;
                        loadRoutine(AdminRoutineFragment.this, String.valueOf(selectedDay));
                        break;
                    case 4:
                        dayToggleButton.setText(labels.wednesdayName);
                        selectedDay = 3;
                        routineContainer.removeAllViews();
                        rowCount = 0;
                        loadRoutine(AdminRoutineFragment.this, String.valueOf(selectedDay));
                        break;
                    case 5:
                        dayToggleButton.setText(labels.thursdayName);
                        selectedDay = 4;
                        routineContainer.removeAllViews();
                        rowCount = 0;
                        loadRoutine(AdminRoutineFragment.this, String.valueOf(selectedDay));
                        break;
                    case 6:
                        dayToggleButton.setText(labels.fridayName);
                        selectedDay = 5;
                        routineContainer.removeAllViews();
                        rowCount = 0;
                        loadRoutine(AdminRoutineFragment.this, String.valueOf(selectedDay));
                        break;
                    case 7:
                        dayToggleButton.setText(labels.saturdayName);
                        selectedDay = 6;
                        routineContainer.removeAllViews();
                        rowCount = 0;
                        loadRoutine(AdminRoutineFragment.this, String.valueOf(selectedDay));
                        break;
                    case 8:
                        dayToggleButton.setText(labels.sundayName);
                        selectedDay = 7;
                        routineContainer.removeAllViews();
                        rowCount = 0;
                        loadRoutine(AdminRoutineFragment.this, String.valueOf(selectedDay));
                        // Back to 0 so the next click increments to 1 and shows all days again.
                        dayToggleIndex = 0;
                        break;
                }
            }
        });
        return view;
    }

    /**
     * Loads every stored day: it fetches the admin's routine node once and then issues a separate
     * single-day read per child key, so a node with five days costs five further reads.
     */
    public final void loadAllRoutines() {

        DatabaseReference databRef = DatabaseProvider.getInstance().getReference();
        String appId = AppState.appId;

        databRef.child("unionChapel").child("r_admin").child(adminId)
                .child("routine").addListenerForSingleValueEvent(new ValueListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // Each child key is passed as the day argument of loadRoutine, in the same form as
                // String.valueOf(selectedDay) elsewhere.
                if (dataSnapshot.getChildrenCount() > 0) {
                    Iterator<DataSnapshot> istudent = dataSnapshot.getChildren().iterator();
                    while (istudent.hasNext()) {
                        DataSnapshot next = istudent.next();
                        String s = next.getKey();
                        loadRoutine(AdminRoutineFragment.this, s);
                    }
                }
                else if (getContext()!=null) {
                    // With no stored days and the fragment still attached, the progress bar is
                    // hidden and an error shown, since no day read will follow.
                    ViewUtils.hideProgress(progressBar, getActivity());
                    ViewUtils.showMessage(getContext(), "", getString(R.string.error));
                    // Leaves the screen only when there is a back stack entry to pop, restoring
                    // the activity's content layout and closing the keyboard first.
                    if (getFragmentManager().getBackStackEntryCount() != 0) {
                        ((Admin_homescreen) getActivity()).showContentLayout();
                        ViewUtils.hideKeyboard(getActivity());
                        getFragmentManager().popBackStackImmediate();
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // Guarded because the read can fail after the fragment has detached, when
                // getString and the activity are no longer usable.
                if (getContext() != null) {
                    ViewUtils.hideProgress(progressBar, getActivity());
                    ViewUtils.showMessage(getContext(), "", getString(R.string.error));
                }
            }
        });
    }

    /**
     * Static and handed the fragment explicitly; it reads one day's node under the admin's
     * routine, and RoutineDayListener receives both the fragment and the day key.
     */
    public static void loadRoutine(AdminRoutineFragment fragment, String day) {

        DatabaseReference databRef = DatabaseProvider.getInstance().getReference();
        String appId = AppState.appId;

        databRef.child("unionChapel").child("r_admin").child(fragment.adminId)
                .child("routine").child(day).addListenerForSingleValueEvent(new RoutineDayListener(fragment, day));
    }
}
