/*
 * Lets an administrator assign a teacher to a class section and shows the current assignment. On
 * view creation it fills three lists, each led by a placeholder: classes from student_count
 * through SpinnerResultHandler, and teacher names and IDs from r_admin through
 * TeacherNameCollector and IdCollector. Picking a class loads its sections via loadStudentCount.
 * Any change of class, section, name or ID calls loadClassTeacher, which reads the saved
 * class_teacher entry once both class and section are real choices. The name and ID spinners move
 * together by position, and saving writes the chosen ID and name under
 * class_teacher/class/section.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.Admin_homescreen;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

import java.util.ArrayList;
import java.util.List;

public class ClassTeacherFragment extends Fragment {

    public Spinner classSpinner, sectionSpinner, nameSpinner, idSpinner;
    public Button saveButton;
    public ProgressBar progressBar;
    /**
     * Hold the text of the current spinner items, placeholders included, and start empty until a
     * spinner reports a selection; saving and loadClassTeacher compare them against the
     * placeholder strings.
     */
    public String selectedId = "", selectedName = "", selectedClass = "", selectedSection = "";

    public TextView summaryText;

    public ClassTeacherFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_class_teacher, container, false);
        ((Admin_homescreen) getActivity()).setToolbarTitle(getString(R.string.nav_classteacher));

        classSpinner = view.findViewById(R.id.classSpinner);
        sectionSpinner = view.findViewById(R.id.sectionSpinner);
        nameSpinner = view.findViewById(R.id.nameSpinner);
        idSpinner = view.findViewById(R.id.idSpinner);
        saveButton = view.findViewById(R.id.saveButton);
        summaryText = view.findViewById(R.id.summaryText);

        progressBar = view.findViewById(R.id.progressBar);
        ViewUtils.showProgress(progressBar, getActivity());

        // The placeholder is added only while the fragment is attached; the list itself goes to
        // SpinnerResultHandler together with this fragment.
        final List<String> classesArray = new ArrayList<>();
        if (getContext() != null) {
            classesArray.add("- Select Class -");
        }

        DatabaseReference mDatabRef = DatabaseProvider.getInstance().getReference();
        String appId = AppState.appId;

        mDatabRef.child("unionChapel").child("student_count").addListenerForSingleValueEvent(new SpinnerResultHandler(this, classesArray));

        if (getContext()!=null) {
            ViewUtils.showProgress(progressBar, getActivity());
        }

        final List<String> nameArray = new ArrayList<>();
        if (getContext() != null) {
            nameArray.add("- Select Name -");
        }

        DatabaseReference mDatabRef2 = DatabaseProvider.getInstance().getReference();
        String appId2 = AppState.appId;

        // Name and ID come from two separate reads of r_admin, so the two lists are filled
        // independently.
        mDatabRef2.child("unionChapel").child("r_admin").addListenerForSingleValueEvent(new TeacherNameCollector(this, nameArray));

        if (getContext() != null) {
            // The adapter wraps the same list object given to TeacherNameCollector, so names it
            // appends belong to this spinner's data.
            ArrayAdapter adapter = new ArrayAdapter(getContext(), R.layout.activity_spinnername, nameArray);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            nameSpinner.setAdapter(adapter);
        }


        final List<String> idsArray = new ArrayList<>();
        if (getContext() != null) {
            idsArray.add("- Select ID -");
        }

        DatabaseReference mDatabRef3 = DatabaseProvider.getInstance().getReference();
        String appId3 = AppState.appId;

        // IdCollector gets its own list, which must end up in the same order as the names because
        // the two spinners are paired by index.
        mDatabRef3.child("unionChapel").child("r_admin").addListenerForSingleValueEvent(new IdCollector(this, idsArray));

        if (getContext() != null) {
            ArrayAdapter adapter = new ArrayAdapter(getContext(), R.layout.activity_spinnername, idsArray);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            idSpinner.setAdapter(adapter);

            // Hidden right after the adapters are attached; nothing here waits for the reads
            // started above.
            ViewUtils.hideProgress(progressBar, getActivity());
        }

        classSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Every class choice, the placeholder at position 0 included, reloads the section
                // list and then looks up the class teacher.
                selectedClass = (String) classSpinner.getItemAtPosition(position);

                loadStudentCount(ClassTeacherFragment.this, selectedClass);
                // Uses the current selectedSection, which loadStudentCount leaves unchanged.
                loadClassTeacher(ClassTeacherFragment.this);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        sectionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A section change alone only refreshes the teacher lookup; the class and section
                // lists are not rebuilt.
                selectedSection = (String) sectionSpinner.getItemAtPosition(position);
                loadClassTeacher(ClassTeacherFragment.this);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        nameSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Keep the ID spinner in step with the name spinner
                idSpinner.setSelection(position);
                // Pairing by position relies on index i of both lists holding the same teacher,
                // with the placeholders at index 0.
                selectedName = (String) nameSpinner.getItemAtPosition(position);
                // Logs both current selections; selectedId may still hold the previous ID, since
                // only the ID spinner's listener updates it.
                Log.i("ClassTeacher>>>", "name spinner. " + selectedId + " " + selectedName + " ***********************");
                loadClassTeacher(ClassTeacherFragment.this);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        idSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Keep the name spinner in step with the ID spinner
                nameSpinner.setSelection(position);
                selectedId = (String) idSpinner.getItemAtPosition(position);
                Log.i("ClassTeacher>>>", "id spinner " + selectedId + " " + selectedName + " ***********************");
                loadClassTeacher(ClassTeacherFragment.this);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in the order class, section, ID, name, and only the first one still
                // on its placeholder produces a toast; nothing is written unless all four pass.
                if (!selectedClass.equals("- Select Class -")) {
                    if (!selectedSection.equals("- Select Section -")) {
                        if (!selectedId.equals("- Select ID -")) {
                            if (!selectedName.equals("- Select Name -")) {
                                DatabaseReference databaseRef = DatabaseProvider.getInstance().getReference();
                                String appId = AppState.appId;
                                DatabaseReference schoolRef = databaseRef.child("unionChapel");
                                // Writes id and name as two separate setValue calls on the same
                                // class_teacher/class/section node.
                                if (selectedClass != null && selectedSection != null && selectedId != null && selectedName != null) {
                                    schoolRef.child("class_teacher").child(selectedClass).child(selectedSection).child("id").setValue(selectedId);
                                    schoolRef.child("class_teacher").child(selectedClass).child(selectedSection).child("name").setValue(selectedName);
                                    if (getContext() != null) {
                                        // For class "5", section "A" and name "N" this shows
                                        // "Class:5A (N)", with no separator between class and
                                        // section.
                                        summaryText.setText("Class:" + selectedClass + selectedSection + " (" + selectedName + ")");
                                    }
                                }
                            } else {
                                Toast.makeText(getContext(), getString(R.string.noid), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getContext(), getString(R.string.noname), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getContext(), getString(R.string.nosection), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getContext(), getString(R.string.selectclass), Toast.LENGTH_SHORT).show();
                }
            }
        });

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the soft keyboard whenever the fragment pauses, for instance when another screen
        // replaces it.
        ViewUtils.hideKeyboard(getActivity());
    }

    /**
     * Starts a fresh section list on each call, led by the placeholder while attached, and passes
     * it with the fragment to StudentCountHandler for the student_count node of the class.
     */
    public static void loadStudentCount(ClassTeacherFragment fragment, final String selectedClass) {
        if (fragment.getContext() != null) {
            ViewUtils.showProgress(fragment.progressBar, fragment.getActivity());
        }
        final List<String> sectionList = new ArrayList<>();
        if (fragment.getContext() != null) {
            sectionList.add("- Select Section -");
        }

        DatabaseReference mDatabRef = DatabaseProvider.getInstance().getReference();
        String appId = AppState.appId;

        mDatabRef.child("unionChapel").child("student_count").child(selectedClass)
                .addListenerForSingleValueEvent(new StudentCountHandler(fragment, sectionList));

    }

    /**
     * Reads the saved assignment only when neither class nor section is on its placeholder;
     * otherwise it does nothing and no handler runs.
     */
    public static void loadClassTeacher(ClassTeacherFragment fragment) {
        if (!fragment.selectedClass.equals("- Select Class -") && !fragment.selectedSection.equals("- Select Section -")) {
            DatabaseReference mDatabRef = DatabaseProvider.getInstance().getReference();
            String appId = AppState.appId;

            mDatabRef.child("unionChapel").child("class_teacher").child(fragment.selectedClass).child(fragment.selectedSection)
                    .addListenerForSingleValueEvent(new ClassTeacherHandler(fragment));
        }
    }
}
