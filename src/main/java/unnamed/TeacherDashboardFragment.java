/*
 * Sets up the teacher dashboard: it clears the shared class, section and roll selections and reads
 * the user's type and ID from the "school" preferences. It then subscribes a VisibilityUpdater to
 * that user's teacher_power_flag entry, while its three buttons start disabled and the spinner
 * shows. Each button pushes a MessageFragment2 onto the back stack with add, so the dashboard
 * stays underneath. The listener is removed in onDestroyView, and ProgressUtils.registerCallbacks
 * is matched by unregisterCallbacks in onPause.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.Parent_authentication;

import java.util.Objects;

public class TeacherDashboardFragment extends Fragment {

  public ProgressBar progressBar;

  public TextView statusText;
  public Button sectionButton;
  public Button resetButton;
  public Button selectButton;
  public String userType = "";
  public String userId = "";
  public long refreshDelay = 9;
  /**
   * Kept so onDestroyView can detach the same listener instance; it is null once detached.
   */
  private VisibilityUpdater visibilityUpdater;
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.to_teacher_dashboard, container, false);

    /**
     * Initialize the toolbar.
     */
    ProgressUtils.initToolbar(getActivity(), "", getContext());

    /**
     * Reset class, section and roll.
     */
    AppConstants.selectedClass = "";
    AppConstants.selectedRoll = "";
    AppConstants.selectedSection = "";

    progressBar = rootView.findViewById(R.id.circle_progress_bar);
    statusText = rootView.findViewById(R.id.text_status);
    sectionButton = rootView.findViewById(R.id.button_section);
    resetButton = rootView.findViewById(R.id.button_prev);
    selectButton = rootView.findViewById(R.id.button_select);
    
    /**
     * Read the user type and ID.
     */
    // Reading this field loads Parent_authentication's static state; the value itself is unused.
    String prefsName = Parent_authentication.schoolPrefsName;
    // type and ID default to empty strings and serve as path segments both here and again in
    // onDestroyView.
    SharedPreferences schoolPrefs = getActivity().getSharedPreferences("school", Context.MODE_PRIVATE);
    userType = schoolPrefs.getString("type", "");
    userId = schoolPrefs.getString("ID", "");

    // Initialize the progress indicator.
    progressBar = rootView.findViewById(R.id.circle_progress_bar);

    // Disable the buttons.
    sectionButton.setEnabled(false);
    // Nothing in this class re-enables these buttons; the fragment itself is handed to
    // VisibilityUpdater below.
    resetButton.setEnabled(false);
    selectButton.setEnabled(false);
    // Clear the text.
    statusText.setText("");

    // Show the spinner.
    ViewUtils.showProgress(progressBar, Objects.requireNonNull(getActivity()));
    ProgressUtils.registerCallbacks(getContext());
    /**
     * Attach a database listener to the user's teacher_power_flag entry.
     */
    // The value of this field is read but unused.
    String rootNode = AppConstants.rootNode;
    visibilityUpdater = new VisibilityUpdater(this);
    // addValueEventListener keeps reporting every later change of the flag, unlike a single-value
    // read, so it has to be removed in onDestroyView.
    DatabaseProvider.getInstance().getReference().child("unionChapel").child(userType).child(userId).child("teacher_power_flag").addValueEventListener(visibilityUpdater);


    sectionButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        MessageFragment2 classSectionFragment = new MessageFragment2();
        FragmentManager fragmentManager = TeacherDashboardFragment.this.getFragmentManager();
        // The target container depends on the role: r_teacher adds into
        // content_frame_teacher_dashboard and r_admin into nav_host_fragment. Any other role does
        // nothing, and a null userRole makes equals throw.
        if (fragmentManager != null && AppConstants.userRole.equals("r_teacher")) {
          FragmentTransaction transaction = fragmentManager.beginTransaction();
          transaction.add(R.id.content_frame_teacher_dashboard, classSectionFragment, "ClassSection");
          transaction.addToBackStack(null);
          transaction.commit();
        }
        if (fragmentManager != null && AppConstants.userRole.equals("r_admin")) {
          FragmentTransaction transaction = fragmentManager.beginTransaction();
          transaction.add(R.id.nav_host_fragment, classSectionFragment, "ClassSection");
          transaction.addToBackStack(null);
          transaction.commit();
        }
      }
    });

    /**
     * Clears the stored selections and opens the class selection screen.
     */
    resetButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Shared selection state is reset before the fragment is added: the four id lists are
        // emptied, currentIndex becomes 0 and pageMode 1.
        AppConstants.classIds.clear();
        AppConstants.sectionIds.clear();
        AppConstants.rollIds.clear();
        AppConstants.studentIds.clear();
        AppConstants.currentIndex = 0;
        AppConstants.pageMode = 1;
        MessageFragment2 selectClassFragment = new MessageFragment2();
        FragmentManager fragmentManager = TeacherDashboardFragment.this.getFragmentManager();
        if (fragmentManager != null) {
          FragmentTransaction transaction = fragmentManager.beginTransaction();
          transaction.add(R.id.nav_host_fragment, selectClassFragment, "RUSelectClass");
          transaction.addToBackStack(null);
          transaction.commit();
        }
      }
    });

    selectButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        /**
         * Opens the class selection screen.
         */
        MessageFragment2 selectClassFragment = new MessageFragment2();
        FragmentManager fragmentManager = TeacherDashboardFragment.this.getFragmentManager();
        // Unlike the other two buttons, a missing fragment manager here throws
        // NullPointerException instead of being skipped.
        if (fragmentManager == null) {
          throw null;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.nav_host_fragment, selectClassFragment, "USelectClass");
        transaction.addToBackStack(null);
        transaction.commit();
      }
    });

    return rootView;
  }

  @Override
  public void onPause() {
    super.onPause();
    // The spinner is hidden only while a context is attached, but unregisterCallbacks runs
    // regardless.
    if (getContext() != null) {
      // Hide the spinner.
      ViewUtils.hideProgress(progressBar, Objects.requireNonNull(getActivity()));
    }
    ProgressUtils.unregisterCallbacks(getActivity());
  }

  @Override
  public void onDestroyView() {
    if (visibilityUpdater != null) {
      // The path is rebuilt from the same userType and userId used in onCreateView so the same
      // location is addressed. Nulling the field makes a repeated call skip this step.
      DatabaseProvider.getInstance().getReference().child("unionChapel").child(userType).child(userId).child("teacher_power_flag").removeEventListener(visibilityUpdater);
      visibilityUpdater = null;
    }
    super.onDestroyView();
  }
}
