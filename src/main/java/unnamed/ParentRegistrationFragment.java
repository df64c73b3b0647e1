/*
 * Parent registration screen that walks the user through class, section and roll spinners, each
 * filled from the unionChapel database. It then looks up the chosen student and offers two
 * register buttons, one per parent login id shown. The selection listeners share the selected
 * values, studentKey, selectionCount and the flag task fields, and each change clears everything
 * downstream of it. Registration starts with loadParentFlag, while showStudentInfo and
 * loadParentInfo fill the detail views from callbacks.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class ParentRegistrationFragment extends Fragment {

    public Spinner classSpinner;
    public Spinner sectionSpinner;
    public Spinner rollSpinner;
    public ProgressBar progressBar;

    public TextView nameView;
    public TextView parentIdView;
    public TextView parentNameView;
    public TextView classView;
    public TextView parentIdView2;
    public TextView rollView;
    public TextView sectionView;

    public Button firstButton;
    public Button secondButton;

    /**
     * These start empty and hold the spinner text as chosen, including placeholder entries such as
     * "- Select Class -", which the roll listener checks for.
     */
    public String selectedClass = "";
    public String selectedSection = "";
    public String selectedRoll = "";

    /**
     * Built from class, section and roll once all three are real choices; it is used as the child
     * key under r_student.
     */
    public String studentKey = "";

    /**
     * Counts roll selections since the last class or section change. Both buttons are enabled only
     * from the second selection on, so the first callback after a reset leaves them disabled.
     */
    public int selectionCount = 0;

    public Task flagData;
    /**
     * Result of Tasks.whenAll over flagData; it carries the success and failure listeners for the
     * roll list.
     */
    public Task<Void> flagLiveData;
    public TaskCompletionSource<DataSnapshot> flagSource;

    public long lastLoadTime = 0;
    public long lastFlagTime = 0;
    public long lastRollTime = 0;

    /**
     * flagData is taken from flagSource here and again on every fetchSectionRolls call, so each
     * call listens to its own task.
     */
    public ParentRegistrationFragment() {
        flagSource = new TaskCompletionSource<DataSnapshot>();
        flagData = flagSource.getTask();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.parent_reg_fragment, viewGroup, false);
        classSpinner = inflate.findViewById(R.id.class_spinner);
        sectionSpinner = inflate.findViewById(R.id.section_spinner);
        rollSpinner = inflate.findViewById(R.id.roll_spinner);
        progressBar = inflate.findViewById(R.id.parentRegProgressBar);
        nameView = inflate.findViewById(R.id.reg_parent_student_name);
        parentIdView = inflate.findViewById(R.id.reg_parent_parent_login_id);
        parentNameView = inflate.findViewById(R.id.reg_parent_guardian_name);
        classView = inflate.findViewById(R.id.reg_parent_class_name);
        parentIdView2 = inflate.findViewById(R.id.reg_mother_parent_login_id);
        rollView = inflate.findViewById(R.id.reg_parent_roll);
        sectionView = inflate.findViewById(R.id.reg_parent_section);
        firstButton = inflate.findViewById(R.id.reg_parent_1st_register);
        secondButton = inflate.findViewById(R.id.reg_parent_2nd_register);

        // The buttons start disabled; only the roll listener enables them.
        firstButton.setEnabled(false);
        secondButton.setEnabled(false);
        // The placeholder goes in first so it is item 0. This list and the fragment go to
        // ClassListListener2 with a single read of student_count.
        List<String> strs = new ArrayList<>();
        strs.add("- Select Class -");
        DatabaseProvider.getInstance().getReference()
                .child("unionChapel")
                .child("student_count")
                .addListenerForSingleValueEvent(new ClassListListener2(this, strs));

        classSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                // Progress is shown only while the fragment is attached.
                if (getContext() != null) {
                    ViewUtils.showProgress(progressBar, Objects.requireNonNull(getActivity()));
                }
                selectedClass = (String) adapterView.getItemAtPosition(i);
                // Changing the class invalidates the section, roll and student details. The views
                // are cleared, the roll spinner gets an empty list, the counter resets and both
                // buttons are disabled before sections are fetched.
                clearStudentViews(ParentRegistrationFragment.this);
                ArrayAdapter<String> stringArrayAdapter = new ArrayAdapter<String>(ParentRegistrationFragment.this.getContext(), R.layout.item_spinner_registration, Collections.<String>emptyList());
                stringArrayAdapter.setDropDownViewResource(17367049);
                ParentRegistrationFragment.this.rollSpinner.setAdapter(stringArrayAdapter);
                ParentRegistrationFragment.this.selectionCount = 0;
                ParentRegistrationFragment.this.firstButton.setEnabled(false);
                ParentRegistrationFragment.this.secondButton.setEnabled(false);
                ParentRegistrationFragment.this.fetchClassSections();
            }
        });
        sectionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                // When detached the section is not updated, but the downstream reset and roll
                // fetch below still run.
                if (getContext() != null) {
                    selectedSection = (String) adapterView.getItemAtPosition(i);
                }
                clearStudentViews(ParentRegistrationFragment.this);
                selectionCount = 0;
                firstButton.setEnabled(false);
                secondButton.setEnabled(false);
                ArrayAdapter<String> stringArrayAdapter = new ArrayAdapter<String>(ParentRegistrationFragment.this.getContext(), R.layout.item_spinner_registration, Collections.<String>emptyList());
                stringArrayAdapter.setDropDownViewResource(17367049);
                ParentRegistrationFragment.this.rollSpinner.setAdapter(stringArrayAdapter);
                // Rolls are fetched for the class and section currently selected in the spinners,
                // not from the stored strings.
                ParentRegistrationFragment.this.fetchSectionRolls();
            }
        });
        rollSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                selectedRoll = (String) adapterView.getItemAtPosition(i);
                // Example: after a reset the first callback makes the count 1 and leaves the
                // buttons off; the next makes it 2 and enables them.
                selectionCount++;
                if (selectionCount > 1) {
                    firstButton.setEnabled(true);
                    secondButton.setEnabled(true);
                }
                // Placeholders are checked in the order class, section, roll, and each shows its
                // own toast. The buttons may already be enabled at this point, and only the roll
                // case disables them again.
                if (selectedClass.equals("- Select Class -")) {
                    if (getContext() != null) {
                        Toast.makeText(getContext(), getString(R.string.select_parent_class), Toast.LENGTH_SHORT).show();
                    }
                    return;
                } else if (selectedSection.equals("- Select Section -")) {
                    if (getContext() != null) {
                        Toast.makeText(getContext(), getString(R.string.select_section), Toast.LENGTH_SHORT).show();
                    }
                    return;
                } else if (selectedRoll.equals("- Select Roll -")) {
                    firstButton.setEnabled(false);
                    secondButton.setEnabled(false);
                    if (getContext() != null) {
                        Toast.makeText(getContext(), getString(R.string.select_roll), Toast.LENGTH_SHORT).show();
                    }
                    return;
                } else {
                    // Example: class "V", section "A" and roll "12" give "s_V_A_12".
                    studentKey = "s_" + ParentRegistrationFragment.this.selectedClass + "_" + ParentRegistrationFragment.this.selectedSection + "_" + ParentRegistrationFragment.this.selectedRoll;
                    if (getContext() != null) {
                        ViewUtils.showProgress(progressBar, Objects.requireNonNull(getActivity()));
                    }
                    // Reads only this student's name, once; SlideAnimator receives the fragment to
                    // handle the result.
                    DatabaseProvider.getInstance().getReference()
                            .child("unionChapel")
                            .child("r_student")
                            .child(selectedClass)
                            .child(selectedSection)
                            .child(studentKey)
                            .child("name")
                            .addListenerForSingleValueEvent(new SlideAnimator(ParentRegistrationFragment.this));
                    return;
                }
            }
        });
        firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getContext() != null) {
                    // The id comes from the view text that showStudentInfo filled. That method
                    // writes "-" when the id could not be cut out, so both an empty value and "-"
                    // are rejected.
                    String parentId = StringUtils.textOf(ParentRegistrationFragment.this.parentIdView);
                    if (parentId.length() <= 0 || parentId.equalsIgnoreCase("-")) {
                        Toast.makeText(ParentRegistrationFragment.this.getContext(), "Parent is not valid", Toast.LENGTH_SHORT).show();
                    } else {
                        loadParentFlag(ParentRegistrationFragment.this, parentId);
                    }
                }
            }
        });
        secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getContext() != null) {
                    // Same check as the first button, but on the second parent id view.
                    String parentId = StringUtils.textOf(ParentRegistrationFragment.this.parentIdView2);
                    if (parentId.length() <= 0 || parentId.equalsIgnoreCase("-")) {
                        Toast.makeText(ParentRegistrationFragment.this.getContext(), "Parent is not valid", Toast.LENGTH_SHORT).show();
                    } else {
                        loadParentFlag(ParentRegistrationFragment.this, parentId);
                    }
                }
            }
        });
        return inflate;
    }

    /**
     * Reads the flag under r_parent for the key "p_" plus the id, once; ParentFlagListener gets
     * the fragment and the plain id.
     */
    public static void loadParentFlag(ParentRegistrationFragment parentRegistrationFragment, String parentId) {
        DatabaseProvider.getInstance().getReference()
                .child("unionChapel")
                .child("r_parent")
                .child("p_" + parentId)
                .child("flag")
                .addListenerForSingleValueEvent(new ParentFlagListener(parentRegistrationFragment, parentId));
    }

    /**
     * Does nothing when detached, so earlier details can remain on a detached view.
     */
    public static void clearStudentViews(ParentRegistrationFragment parentRegistrationFragment) {
        if (parentRegistrationFragment.getContext() != null) {
            parentRegistrationFragment.nameView.setText("");
            parentRegistrationFragment.parentIdView.setText("");
            parentRegistrationFragment.parentNameView.setText("");
            parentRegistrationFragment.classView.setText("");
            parentRegistrationFragment.parentIdView2.setText("");
            parentRegistrationFragment.rollView.setText("");
            parentRegistrationFragment.sectionView.setText("");
        }
    }

    /**
     * Needs a selected class item, since its text is read directly. The adapter is built on the
     * same list object handed to SectionListListener2 right after the read is registered, and
     * progress is hidden at that moment rather than when the read returns.
     */
    private void fetchClassSections() {
        List<String> strs = new ArrayList<>();
        if (getContext() != null) {
            // The placeholder is added only while attached; it matches the "- Select Section -"
            // string the roll listener compares against.
            strs.add("- Select Section -");
        }
        DatabaseProvider.getInstance().getReference()
                .child("unionChapel")
                .child("student_count")
                .child(classSpinner.getSelectedItem().toString())
                .addListenerForSingleValueEvent(new SectionListListener2(this, strs));
        if (getContext() != null && getActivity() != null) {
            ViewUtils.hideProgress(progressBar, getActivity());
            ArrayAdapter adapter = new ArrayAdapter(getContext(), R.layout.item_spinner_registration, strs);
            adapter.setDropDownViewResource(17367049);
            sectionSpinner.setAdapter(adapter);
        }
    }

    /**
     * Starts a fresh completion source so that results set on the previous one cannot reach these
     * listeners. RollCountListener reads student_count for the selected class along with the
     * selected section, and the roll list is shown only when flagData completes, through whenAll.
     */
    private void fetchSectionRolls() {
        flagSource = new TaskCompletionSource<DataSnapshot>();
        flagData = flagSource.getTask();
        List<String> strs = new ArrayList<>();
        if (getContext() != null) {
            strs.add("- Select Roll -");
        }
        DatabaseProvider.getInstance().getReference()
                .child("unionChapel")
                .child("student_count")
                .child(classSpinner.getSelectedItem().toString())
                .addListenerForSingleValueEvent(new RollCountListener(this, sectionSpinner.getSelectedItem().toString()));
        // Without an activity no listeners are attached and the roll list is not updated.
        // Listeners registered with an activity are removed when that activity stops.
        if (getActivity() != null) {
            flagLiveData = Tasks.whenAll(flagData);
            flagLiveData.addOnSuccessListener(getActivity(), new RollListSuccessListener(this, strs));
            flagLiveData.addOnFailureListener(getActivity(), new RollListFailureListener(this));
        }
    }

    /**
     * Fills the detail views from values that may be null; every missing value is shown as "-" so
     * the button checks can spot it.
     */
    public final void showStudentInfo(String parentIdText, String secondParentIdText, String parentNameText, String classText, String rollText, String sectionText) {
        String substring;
        if (getContext() != null && getActivity() != null) {
            ViewUtils.hideProgress(progressBar, getActivity());
        }
        try {
            // Keeps characters 2 to 12 of the id, trimmed. Example: "p_98765432101" gives
            // "98765432101". A null or shorter string throws, and "-" is shown instead.
            substring = parentIdText.substring(2, 13).trim();
            parentIdView.setText(substring);
        } catch (Exception ignored) {
            parentIdView.setText("-");
        }

        if (parentNameText == null) {
            parentNameText = "-";
        }
        parentNameView.setText(parentNameText);
        if (classText == null) {
            classText = "-";
        }
        classView.setText(classText);
        try {
            // Same extraction for the second id, which loadParentInfo passes as the parent key.
            substring = secondParentIdText.substring(2, 13).trim();
            parentIdView2.setText(substring);
        } catch (Exception ignored) {
            parentIdView2.setText("-");
        }

        if (rollText == null) {
            rollText = "-";
        }
        rollView.setText(rollText);
        if (sectionText == null) {
            sectionText = "-";
        }
        sectionView.setText(sectionText);
    }

    /**
     * With a parent key, the details are shown only after one read of that parent's record.
     * Without one they are shown at once, with the last two values null.
     */
    public final void loadParentInfo(String parentIdText, String parentKey, String parentNameText, String classText) {
        if (parentKey != null) {
            DatabaseProvider.getInstance().getReference()
                    .child("unionChapel")
                    .child("r_parent")
                    .child(parentKey)
                    .addListenerForSingleValueEvent(new ValueListener() {
                        @Override
                        public void onDataChange(DataSnapshot dataSnapshot) {
                            String guardianName = null;
                            String loginTime = null;
                            // The values are taken from the parent snapshot itself on every pass,
                            // so the loop only decides whether they are read at all: with no
                            // children both stay null.
                            for (DataSnapshot next : dataSnapshot.getChildren()) {
                                guardianName = (String) dataSnapshot.child("guardian_name").getValue();
                                loginTime = (String) dataSnapshot.child("login_time").getValue();
                            }
                            ParentRegistrationFragment.this.showStudentInfo(parentIdText, parentKey, parentNameText, classText, guardianName, loginTime);
                        }

                        @Override
                        public void onCancelled(DatabaseError databaseError) {
                            ParentRegistrationFragment.this.showStudentInfo(parentIdText, parentKey, parentNameText, classText, null, null);
                            if (getContext() != null) {
                                Toast.makeText(getContext(), "Could not load parent details", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
            // Returning here keeps the immediate showStudentInfo call below from running as well;
            // the callbacks call it later.
            return;
        }
        showStudentInfo(parentIdText, parentKey, parentNameText, classText, null, null);
    }
}
