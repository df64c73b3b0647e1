/*
 * Shows and saves an admin's power level as one of four radio buttons. onCreateView binds the
 * views, titles the screen from the admin names in AppState, and starts a one-time read of that
 * admin's power_level_flag node handled by PowerLevelReader; checkLevel marks the matching button
 * and hides progress. While lockState is 0, tapping a level undoes the check with a warning. The
 * save button writes the chosen level to the attendance_level_flag child and reports the outcome
 * in a toast.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

public class PowerLevelFragment extends Fragment {
    public ProgressBar progressBar;
    public TextView statusText;
    public RadioButton radioLevel1;
    public RadioButton radioLevel2;
    public RadioButton radioLevel3;
    public RadioButton radioLevel4;
    public Button saveButton;
    /**
     * Gates the level buttons: at 0 any tap on a level is undone. It starts at 0 and nothing in
     * this class changes it.
     */
    public long lockState=0;
    public PowerLevelFragment() {
    }

    /**
     * Checks the button for levels 1 to 4; any other value checks none. The long is cast to int
     * first, so values beyond int range wrap. Progress is hidden in every case, and the view
     * fields must already be bound by onCreateView.
     */
    public static void checkLevel(PowerLevelFragment list, long value) {
        switch ((int) value) {
            case 1:
                list.radioLevel1.setChecked(true);
                break;
            case 2:
                list.radioLevel2.setChecked(true);
                break;
            case 3:
                list.radioLevel3.setChecked(true);
                break;
            case 4:
                list.radioLevel4.setChecked(true);
                break;
        }
        ViewUtils.hideProgress(list.progressBar,list.getActivity());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fr_power_level, container, false);
        progressBar=(ProgressBar) rootView.findViewById(R.id.progress);
        statusText=(TextView) rootView.findViewById(R.id.prefix);
        saveButton= (Button) rootView.findViewById(R.id.button);
        radioLevel1=(RadioButton) rootView.findViewById(R.id.level1);
        radioLevel2=(RadioButton) rootView.findViewById(R.id.level2);
        radioLevel3=(RadioButton) rootView.findViewById(R.id.level3);
        radioLevel4=(RadioButton) rootView.findViewById(R.id.level4);
        ViewUtils.hideProgress(progressBar,getActivity());
        // The status text is secondaryAdminName followed by an opening parenthesis, joined by
        // StringUtils.join with selectedAdminName and a closing parenthesis.
        String prefix=StringUtils.join(new StringBuilder().append(AppState.secondaryAdminName).append("("), AppState.selectedAdminName,")");
        statusText.setText(prefix);

        // Progress stays visible while the read runs.
        ViewUtils.showProgress(progressBar,getActivity());
        // The read is keyed by AppState.selectedAdminName, so that id must be set before this view is
        // created.
        DatabaseReference levelRef =  DatabaseProvider.getInstance().getReference().child("unionChapel").child("r_admin").child(AppState.selectedAdminName).child("power_level_flag");
        // The reader receives both the fragment and the reference it reads.
        levelRef.addListenerForSingleValueEvent(new PowerLevelReader(this,levelRef));
        radioLevel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tap has already checked the button, so clearing it here leaves it unchecked
                // while lockState is 0; with any other lockState the tap stands.
                if(lockState==0){
                    Toast.makeText(getContext(),getString(R.string.super_level_warning),Toast.LENGTH_SHORT).show();
                    radioLevel1.setChecked(false);
                }
            }
        });
        radioLevel2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(lockState==0){
                    Toast.makeText(getContext(),getString(R.string.super_level_warning),Toast.LENGTH_SHORT).show();
                    radioLevel2.setChecked(false);
                }
            }
        });
        radioLevel3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(lockState==0){
                    Toast.makeText(getContext(),getString(R.string.super_level_warning),Toast.LENGTH_SHORT).show();
                    radioLevel3.setChecked(false);
                }
            }
        });
        radioLevel4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(lockState==0){
                    Toast.makeText(getContext(),getString(R.string.super_level_warning),Toast.LENGTH_SHORT).show();
                    radioLevel4.setChecked(false);
                }
            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // selectedLevel stays 0 when no level is checked; later checks override earlier
                // ones, so if levels 2 and 4 were both checked, 4 is saved.
                int selectedLevel=0;
                if(radioLevel1.isChecked()){
                    selectedLevel=1;
                }
                if(radioLevel2.isChecked()){
                    selectedLevel=2;
                }
                if(radioLevel3.isChecked()){
                    selectedLevel=3;
                }
                if(radioLevel4.isChecked()){
                    selectedLevel=4;
                }
                // The write goes to the attendance_level_flag child of the power_level_flag node
                // that onCreateView reads.
                DatabaseReference levelRef =  DatabaseProvider.getInstance().getReference().child("unionChapel").child("r_admin").child(AppState.selectedAdminName).child("power_level_flag").child("attendance_level_flag");
                levelRef.setValue(selectedLevel).addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        // The write may finish after the fragment is detached; without a context,
                        // getString and the toast cannot run, so the callback returns early.
                        if (getContext() == null) return;
                        if (task.isSuccessful()) {
                            Toast.makeText(getContext(), getString(R.string.changes_saved),Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getContext(), getString(R.string.something_went_wrong),Toast.LENGTH_SHORT).show();
                        }
                    }
                });

            }
        });
        return rootView;
    }
}
