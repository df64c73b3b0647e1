/*
 * Builds the dashboard screen: it inflates the layout, shows a progress indicator and fills an
 * info line with a school name and code taken from the last entries of AppState's class and
 * section lists. It then works out today's date and a lower-case English month name. Finally it
 * starts a single database read of the student count stored under the user id, and hands the
 * result to RollNumberUpdater together with this fragment. onPause hides the progress indicator
 * again.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.Calendar;
import java.util.Objects;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

public class DashboardFragment extends Fragment {

    public String userId="";
    public String userCode="";
    public String monthName="";
    public ProgressBar progressBar;
    /**
     * These are placeholder values; onCreateView overwrites all three with today's date, with the
     * month counted from 1.
     */
    public int year=2017,month=1,day=1;
    public LinearLayout infoLayout;
    public TextView infoText;
    public long timestamp=0;
    public String schoolName,schoolCode;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout
        View dashboardLayout = inflater.inflate(R.layout.dashboard_activity, container, false);
        Button messageButton = (Button)dashboardLayout.findViewById(R.id.messageButton);
        infoLayout = (LinearLayout)dashboardLayout.findViewById(R.id.infoLayout);
        infoText = (TextView)dashboardLayout.findViewById(R.id.infoText);
        progressBar = (ProgressBar) dashboardLayout.findViewById(R.id.mainprogress);
        ViewUtils.showProgress(progressBar,getActivity());
        // Only the last element survives these loops, so schoolName ends up as the final class
        // name and schoolCode as the final section name.
        for(String schoolName1: AppState.classNames){
            schoolName=schoolName1;
        }
        for(String schoolCode1: AppState.sectionNames){
            schoolCode=schoolCode1;
        }
        infoText.setText(getString(R.string.current_school_msg_txt)+schoolName+"    "+getString(R.string.current_school_id_msg_txt)+schoolCode.toUpperCase());
        final Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so one is added: in March get returns 2, month becomes 3,
        // and the switch maps 3 to march.
        month = c.get(Calendar.MONTH);
        month=month+1;
        day = c.get(Calendar.DAY_OF_MONTH);
        switch (month){
            case 1:monthName="january";
                break;
            case 2:monthName="february";
                break;
            case 3:monthName="march";
                break;
            case 4:monthName="april";
                break;
            case 5:monthName="may";
                break;
            case 6:monthName="june";
                break;
            case 7:monthName="july";
                break;
            case 8:monthName="august";
                break;
            case 9:monthName="september";
                break;
            case 10:monthName="october";
                break;
            case 11:monthName="november";
                break;
            case 12:monthName="december";
                break;
        }
        // userId and userCode get the same last-entry values that schoolName and schoolCode got
        // above.
        for(String userId1: AppState.classNames){
            userId=userId1;
        }
        for(String userCode1: AppState.sectionNames){
            userCode=userCode1;
        }

        DatabaseProvider.getInstance().getReference().child("unionChapel").child("student_count").child(userId).addListenerForSingleValueEvent(new RollNumberUpdater(this));
        return dashboardLayout;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hiding is skipped when the fragment is detached, because requireNonNull would throw on a
        // null activity.
        if (getContext() != null) {
            ViewUtils.hideProgress(progressBar,Objects.requireNonNull(getActivity()));
        }
    }
}
