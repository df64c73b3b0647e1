/*
 * Lets the user view and edit one student's information fields. onCreateView shows the spinner and
 * registers StudentInfoStatusListener on the student_info_status node. loadStudentInfoFields reads
 * the shared student_info node when populatedFields is below totalFields, and otherwise goes
 * straight to loadStudentData. loadStudentData reads the student's own fields under r_student,
 * keyed by the first selected class, section and student, and builds one card per field while
 * appending to three parallel lists. Save writes each value back by index, clears the lists and
 * views, and reloads.
 */
package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.Admin_homescreen;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.HomeScreen;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.Parent_authentication;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class StudentInfoFragment2 extends Fragment {
    public Button saveButton;
    public ProgressBar progressBar;
    public long startTime;
    public long endTime;
    public long duration;
    public LinearLayout contentLayout;
    /**
     * loadStudentInfoFields compares these two fields, and loadStudentData also checks totalFields
     * to decide when to hide the spinner.
     */
    public long totalFields = 0;
    public long populatedFields = 0;
    /**
     * Running number of cards built. Only the save handler resets it, so it restarts at 1 on the
     * reload that follows a save.
     */
    public int fieldCount = 0;
    /**
     * The three lists grow together in loadStudentData, so index i in each refers to the same
     * field: its heading, its editor and its hidden key.
     */
    public List<TextView> fieldLabelViews = new ArrayList<>();
    public List<EditText> fieldValueEditTexts = new ArrayList<>();
    public List<TextView> fieldKeyTextViews = new ArrayList<>();
    public ArrayList<String> values = new ArrayList<>();
    public ArrayList<String> keys = new ArrayList<>();
    public ArrayList<String> titles = new ArrayList<>();

    /**
     * Static entry point that takes the fragment as an argument. For example, totalFields 5 with
     * populatedFields 3 triggers the read, while 5 with 5, or 0 with 0, calls loadStudentData at
     * once.
     */
    public static void loadStudentInfoFields(StudentInfoFragment2 fragment) {
        if (fragment.populatedFields < fragment.totalFields) {
            DatabaseReference infoRef = DatabaseProvider.getInstance().getReference();
            String child = AppState.appId;
            infoRef.child("unionChapel").child("student_info_data").child("student_info").addListenerForSingleValueEvent(new StudentInfoListener(fragment));
        } else {
            fragment.loadStudentData();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(2131427540, container, false);
        this.saveButton = rootView.findViewById(2131230968);
        this.contentLayout = rootView.findViewById(2131232006);
        this.progressBar = rootView.findViewById(2131231869);
        // The spinner is hidden and then shown again before the status read starts. It stays up
        // until loadStudentData finishes or I() hides it.
        ViewUtils.hideProgress(this.progressBar, Objects.requireNonNull(getActivity()));

        // The casts require a HomeScreen host for r_teacher and an Admin_homescreen host for
        // r_admin, and a different host throws ClassCastException. Any other role sets no title.
        if (AppState.userRole.equals("r_teacher")) {
            HomeScreen activity = (HomeScreen) getActivity();
            activity.setActionBarTitle(getString(2131623950));
        }
        if (AppState.userRole.equals("r_admin")) {
            Admin_homescreen activity = (Admin_homescreen) getActivity();
            activity.setToolbarTitle(getString(2131623950));
        }

        ViewUtils.showProgress(this.progressBar, Objects.requireNonNull(getActivity()));
        DatabaseReference statusRef = DatabaseProvider.getInstance().getReference();
        String child = AppState.appId;
        ValueListener statusListener = new StudentInfoStatusListener(this);
        statusRef.child("unionChapel").child("student_info_data").child("student_info_status").addListenerForSingleValueEvent(statusListener);

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The loop runs for the size of fieldLabelViews and indexes the value and key
                // lists with the same i, so it relies on all three lists having equal length. The
                // first element of AppState.selectedClasses, selectedSections and selectedStudents
                // must exist.
                for (int i = 0; i < fieldLabelViews.size(); i++) {
                    DatabaseReference dataRef = DatabaseProvider.getInstance().getReference();
                    String child = AppState.appId;
                    DatabaseReference reference = dataRef.child("unionChapel").child("r_student")
                            .child(AppState.selectedClasses.get(0))
                            .child(AppState.selectedSections.get(0))
                            .child(AppState.selectedStudents.get(0))
                            .child("student_info_data")
                            .child("student_info")
                            .child(fieldKeyTextViews.get(i).getText().toString())
                            .child("value");
                    // Each field's text goes to its own <key>/value node. The loop issues every
                    // setValue call without waiting for any result.
                    reference.setValue(fieldValueEditTexts.get(i).getText().toString());
                }
                ViewUtils.showMessage(getContext(), getString(2131624167), getString(2131624356));
                // Clearing the lists, the cards and fieldCount before reloading stops the reload
                // from appending a second set of cards and keeps the indices aligned with the new
                // rows.
                fieldLabelViews.clear();
                fieldValueEditTexts.clear();
                fieldKeyTextViews.clear();
                contentLayout.removeAllViews();
                fieldCount = 0;
                loadStudentData(); // Refresh data after save
            }
        });
        return rootView;
    }

    @Override
    public void onPause() {
        // The title comes from "parentname" in the "school" preferences and is empty when absent.
        // The title is set only when the host is HomeScreen.
        super.onPause();
        if (getContext() != null) {
            ViewUtils.hideProgress(this.progressBar, Objects.requireNonNull(getActivity()));
        }
        if (getActivity() instanceof HomeScreen) {
            Activity activity = getActivity();
            String preferenceName = Parent_authentication.schoolPrefsName;
            SharedPreferences sharedPreferences = activity.getSharedPreferences("school", 0);
            String parentName = sharedPreferences.getString("parentname", "");
            HomeScreen homeScreen = (HomeScreen) getActivity();
            homeScreen.setActionBarTitle(ViewUtils.formatName(parentName != null ? parentName : ""));
        }
    }

    /**
     * Reads the selected student's student_info node through a single-value listener. Each child
     * becomes a card with a hidden count label, a heading, an editable value and a hidden key
     * view, and the key view is kept only in fieldKeyTextViews for the save handler.
     */
    public final void loadStudentData() {
        DatabaseReference studentRef = DatabaseProvider.getInstance().getReference();
        String child = AppState.appId;
        DatabaseReference reference = studentRef.child("unionChapel").child("r_student")
                .child(AppState.selectedClasses.get(0))
                .child(AppState.selectedSections.get(0))
                .child(AppState.selectedStudents.get(0))
                .child("student_info_data")
                .child("student_info");
        reference.addListenerForSingleValueEvent(new ValueListener() {
            @Override
            public void onCancelled(DatabaseError databaseError) {
                // The spinner is hidden only when attached, since requireNonNull on a null
                // activity would throw.
                if (getContext() != null) {
                    ViewUtils.hideProgress(progressBar, Objects.requireNonNull(StudentInfoFragment2.this.getActivity()));
                }
            }
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                for (DataSnapshot childSnapshot : dataSnapshot.getChildren()) {
                    String key = childSnapshot.getKey();
                    // heading and value are cast to String, so each must be a string or absent,
                    // and an absent one gives null text.
                    String heading = (String) childSnapshot.child("heading").getValue();
                    String value = (String) childSnapshot.child("value").getValue();
                    // All three list additions sit inside this check, so a detached fragment skips
                    // a child without unbalancing the lists.
                    if (getContext() != null) {
                        fieldCount++;
                        LinearLayout fieldLayout = new LinearLayout(getContext());
                        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, and the margins are in
                        // pixels.
                        LinearLayout.LayoutParams fieldLayoutParams = new LinearLayout.LayoutParams(-1, -2);
                        fieldLayoutParams.setMargins(8, 8, 8, 8);
                        fieldLayout.setLayoutParams(fieldLayoutParams);
                        fieldLayout.setOrientation(LinearLayout.VERTICAL);
                        fieldLayout.setBackgroundResource(2131034325);

                        LinearLayout headerLayout = new LinearLayout(getContext());
                        headerLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                        headerLayout.setOrientation(LinearLayout.HORIZONTAL);
                        headerLayout.setBackgroundResource(2131034318);

                        TextView fieldCountLabel = new TextView(getContext());
                        StringBuilder fieldCountText = new StringBuilder();
                        fieldCountText.append(StringUtils.layoutBuilder(-1, -2, fieldCountLabel, "Fields: "));
                        fieldCountText.append(String.valueOf(fieldCount));
                        fieldCountLabel.setText(fieldCountText.toString());
                        fieldCountLabel.setTextColor(ContextCompat.getColor(getContext(), 2131034325));
                        fieldCountLabel.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        fieldCountLabel.setVisibility(View.GONE);

                        // The key label is never added to a layout. It exists only to carry the
                        // node key for the save handler.
                        TextView keyLabel = new TextView(getContext());
                        keyLabel.setText(key);
                        keyLabel.setVisibility(View.GONE);
                        fieldKeyTextViews.add(keyLabel);

                        LinearLayout contentLayout = new LinearLayout(getContext());
                        contentLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                        contentLayout.setOrientation(LinearLayout.VERTICAL);

                        TextView headingLabel = new TextView(getContext());
                        headingLabel.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                        headingLabel.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        headingLabel.setText(heading);
                        fieldLabelViews.add(headingLabel);
                        headingLabel.setKeyListener(null);
                        headingLabel.setBackgroundResource(2131034193);
                        headingLabel.setPadding(8, 0, 8, 0);

                        EditText valueEditText = new EditText(getContext());
                        StringUtils.layoutInput(-1, -2, valueEditText, 1073741824, 131073);
                        valueEditText.setSingleLine(false);
                        valueEditText.setPadding(8, 0, 8, 0);
                        valueEditText.setText(value);
                        fieldValueEditTexts.add(valueEditText);

                        headerLayout.addView(fieldCountLabel);
                        fieldLayout.addView(headerLayout);
                        contentLayout.addView(headingLabel);
                        contentLayout.addView(valueEditText);
                        fieldLayout.addView(contentLayout);
                        // The field needs the qualified name because the local contentLayout above
                        // shadows it.
                        StudentInfoFragment2.this.contentLayout.addView(fieldLayout);

                        // The spinner is hidden when fieldCount equals totalFields, and again after
                        // the last child so a snapshot with fewer children does not leave it visible.
                        if (fieldCount == totalFields && getContext() != null) {
                            ViewUtils.hideProgress(progressBar, Objects.requireNonNull(StudentInfoFragment2.this.getActivity()));
                        }
                    }
                }
                if (getContext() != null) {
                    ViewUtils.hideProgress(progressBar, Objects.requireNonNull(StudentInfoFragment2.this.getActivity()));
                }
            }
        });
    }
}
