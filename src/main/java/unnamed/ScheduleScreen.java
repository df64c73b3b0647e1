package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

/**
 * The parent's timetable: one ScheduleRowBuilder per period of the child's class and section,
 * read from unionChapel/routine/class/section/day/period.
 */
public class ScheduleScreen extends Fragment {
    public ProgressBar progressDialog;
    public LinearLayout scheduleContainer;
    /** The day of the last row added; a row of another day gets a day header first. */
    public int lastDay = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_schedule_parent, container, false);
        progressDialog = view.findViewById(R.id.schedule_progress);
        scheduleContainer = view.findViewById(R.id.schedule_container);
        SharedPreferences prefs = getActivity().getSharedPreferences("school", 0);
        final DatabaseReference classRef = DatabaseProvider.getInstance().getReference().child("unionChapel")
                .child("routine").child(prefs.getString("studentclass", "")).child(prefs.getString("studentsection", ""));
        classRef.addListenerForSingleValueEvent(new ValueListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                for (DataSnapshot day : snapshot.getChildren()) {
                    for (DataSnapshot period : day.getChildren()) {
                        classRef.child(day.getKey()).child(period.getKey())
                                .addListenerForSingleValueEvent(new ScheduleRowBuilder(ScheduleScreen.this, day.getKey(), period.getKey()));
                    }
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        return view;
    }

    /** The first three letters of the period name, upper case, for the small box. */
    public String shortName(String periodName) {
        return periodName.length() > 3 ? periodName.substring(0, 3).toUpperCase() : periodName.toUpperCase();
    }
}
