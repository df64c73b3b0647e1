package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.HomeScreen;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.Parent_authentication;

import androidx.fragment.app.FragmentManager;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

import java.util.Objects;

public class StudentListFragment extends Fragment {

  public String studentClass = "";
  public String studentSection = "";
  public String studentRoll = "";
  public String studentName = "";
  public long lastSyncTime = 0;
  public long lastLoadTime = 0;
  public LinearLayout listContainer;
  public ProgressBar progressBar;
  public TextView headerText;
  public Button backButton;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.to_student_list, container, false);

    listContainer = rootView.findViewById(R.id.container_students);

    /**
     * Disable back button
     */
    backButton = rootView.findViewById(R.id.button_back);
    // The back button starts disabled, and nothing in this method enables it.
    backButton.setEnabled(false);

    // Initialize the header text and the progress indicator.
    headerText = rootView.findViewById(R.id.text_day_statistics);
    progressBar = rootView.findViewById(R.id.circle_progress_bar);
    
    // Show the spinner.
    ProgressUtils.showSpinner(progressBar, Objects.requireNonNull(getActivity()));
    
    // Set action bar title
    ((HomeScreen) getActivity()).setActionBarTitle(ProgressUtils.formatText(getString(R.string.action_bar_student_info)));

    // Reading this field loads Parent_authentication's static state; the value itself is unused.
    String prefsName = Parent_authentication.schoolPrefsName;
    SharedPreferences schoolPrefs = getActivity().getSharedPreferences("school", Context.MODE_PRIVATE);
    // Missing keys give empty strings; class and section then become empty path segments in the
    // query below.
    studentClass = schoolPrefs.getString("studentclass", "");
    studentSection = schoolPrefs.getString("studentsection", "");
    studentRoll = schoolPrefs.getString("studentroll", "");
    studentName = schoolPrefs.getString("studentname", "");

    // Display the student's name in the header
    headerText.setText(getString(R.string.followingchildren) + ProgressUtils.formatText(studentName));
    // Attach a listener to the student list of the class and section
    // The value of this field is read but unused.
    String rootNode = AppConstants.rootNode;
    // Listens on the student list of the stored class and section.
    DatabaseProvider.getInstance().getReference().child("unionChapel").child("student_list").child(studentClass).child(studentSection).addListenerForSingleValueEvent(new ParentRegistrationUpdater(this));

    /**
     * Goes one step back when the back button is tapped.
     */
    backButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Unlike the dashboard buttons, t is used without a null check.
        FragmentManager fragmentManager = StudentListFragment.this.getFragmentManager();

        /**
         * If the back stack is not empty, show the loading overlay and go one step back.
         */
        if (fragmentManager.getBackStackEntryCount() != 0) {
          ((HomeScreen) getActivity()).loadingOverlay.setVisibility(View.VISIBLE);
          // With an empty back stack a tap does nothing, and the overlay is not shown.
          fragmentManager.popBackStack();
        }
      }
    });

    return rootView;
  }

  @Override
  public void onPause() {
    // The spinner is hidden and the action bar title changes from the student info title to the
    // stored parent name, which is empty if none is saved.
    super.onPause();
    // Hide the spinner.
    ProgressUtils.hideSpinner(progressBar, Objects.requireNonNull(getActivity()));
    /**
     * Get the parent's name from shared preferences.
     */
    String prefsName = Parent_authentication.schoolPrefsName;
    SharedPreferences schoolPrefs = getActivity().getSharedPreferences("school", Context.MODE_PRIVATE);
    String userName = schoolPrefs.getString("parentname", "");

    /**
     * Update action bar to show parent name
     */

    ((HomeScreen) getActivity()).setActionBarTitle(ProgressUtils.formatText(userName));  }
}
