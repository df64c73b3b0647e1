/*
 * Shows the selected class and section, starts a one-time database read of that section's student
 * list, and offers a button that opens the emergency call screen. onCreateView wires the views and
 * starts the read. onResume sets up the progress bar and picks the toolbar title by user role.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.Admin_homescreen;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.EmergencyCall_d1_ConnectCall;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.HomeScreen;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

import java.util.Objects;

public class ProgressFragment extends Fragment {

    public String classKey = "";
    public String key = "";
    public int count = 0;
    public long time = 0;
    public LinearLayout ll;
    public Button b1;
    public ProgressBar pb;
    public TextView t1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131427529, container, false);
        this.ll = (LinearLayout)view.findViewById(R.id.listLayout);
        this.t1 = (TextView)view.findViewById(R.id.message1);
        this.b1 = (Button)view.findViewById(R.id.action);
        this.pb = (ProgressBar)view.findViewById(R.id.loader);
        this.b1.setEnabled(false);
        // Only the last stored keys are used.
        for (String str : SessionData.classKeys)
          classKey = str;
        for (String str : SessionData.sectionKeys)
          key = str;
          // Despite the indentation, this check runs once after both loops, not inside the loop
          // above; with no stored keys, both parts of the text show empty values.
          if (getContext() != null) {
          String str = getString(2131624140) + classKey + "\n" + getString(2131624363) + " " + UiUtils.formatText(key);
          this.t1.setText(str);
          }
        // Reads unionChapel/student_list/classKey/key once and hands the snapshot to
        // StudentListListener along with this fragment.
        DatabaseProvider.getInstance().getReference().child("unionChapel").child("student_list").child(classKey)
                .child(key).addListenerForSingleValueEvent(new StudentListListener(this));
        this.b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ProgressFragment.this.getContext(), EmergencyCall_d1_ConnectCall.class);
                ProgressFragment.this.startActivity(intent);
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        UiUtils.setupProgress(this.pb, Objects.requireNonNull(getActivity()));
        // Teachers get the title through HomeScreen and admins through Admin_homescreen, each
        // reached by casting the host activity; any other role leaves the title unchanged.
        if (AppState.userRole.equals("r_teacher"))
          ((HomeScreen)getActivity()).setActionBarTitle(UiUtils.formatText(getString(2131624181)));
        if (AppState.userRole.equals("r_admin"))
          ((Admin_homescreen)getActivity()).setToolbarTitle(UiUtils.formatText(getString(2131624181)));
    }
}
