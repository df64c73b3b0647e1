/*
 * Looks up and shows the class teacher of the class and section saved in the "school" preferences.
 * Creating the view shows the progress bar and blocks touches first. It then reads the teacher id
 * for that class and section. A found id starts a second read of that staff member's r_admin
 * record. Both that read's result and an empty id go to TeacherNameCallback, and the outer
 * listener's only clean-up of its own is on a cancelled read.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

/**
 * Shows the class teacher of the parent's child: the id stored under
 * unionChapel/class_teacher/<class>/<section>, then that teacher's name (TeacherNameCallback).
 */
public class TeacherInfoFragment extends Fragment {
    public ProgressBar progressBar;
    public TextView teacherNameView;
    public String teacherName = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_teacher_info, container, false);
        progressBar = view.findViewById(R.id.teacher_info_progress);
        teacherNameView = view.findViewById(R.id.teacher_info_name);
        // showProgress also sets FLAG_NOT_TOUCHABLE, so the screen takes no touches until a
        // callback clears that flag again.
        ViewUtils.showProgress(progressBar, getActivity());
        // The class and section are the ones TokenResultListener stores at parent registration; a
        // missing key reads as "".
        SharedPreferences prefs = getActivity().getSharedPreferences("school", Context.MODE_PRIVATE);
        DatabaseProvider.getInstance().getReference().child("unionChapel").child("class_teacher")
                .child(prefs.getString("studentclass", "")).child(prefs.getString("studentsection", ""))
                .child("id").addListenerForSingleValueEvent(new ValueListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        String teacherId = snapshot.getValue(String.class);
                        if (teacherId == null) {
                            // No class teacher: the id node has no teacher_name either, which
                            // TeacherNameCallback reports as "not assigned".
                            new TeacherNameCallback(TeacherInfoFragment.this).onDataChange(snapshot);
                            return;
                        }
                        // Second lookup: the staff record under r_admin keyed by the id just read.
                        DatabaseProvider.getInstance().getReference().child("unionChapel").child("r_admin")
                                .child(teacherId).addListenerForSingleValueEvent(new TeacherNameCallback(TeacherInfoFragment.this));
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                        // Without this a failed read would leave the window untouchable, since
                        // nothing else here clears the flag set by showProgress.
                        ViewUtils.hideProgress(progressBar, getActivity());
                    }
                });
        return view;
    }
}
