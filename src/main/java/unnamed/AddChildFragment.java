/*
 * Adds a child to the signed-in parent. Each click trims class, section, roll and name and rejects
 * any empty value with a toast. Otherwise it locks the button, shows progress and reads the
 * class/section node under unionChapel/r_student once. ChildLookupCallback2 receives this fragment
 * and the expected student key; the public fields carry the typed values and the parent key to the
 * callbacks.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

/**
 * Lets a signed-in parent add another child: the class, section, roll and name typed here must
 * match a student under unionChapel/r_student (ChildLookupCallback2); a child not yet linked is
 * then added under the parent's child_id (ChildExistenceListener, StudentInfoSaveHandler).
 */
public class AddChildFragment extends Fragment {
    public EditText classInput, sectionInput, rollInput, nameInput, extraInput;
    public Button submitButton;
    public ProgressBar progressBar;
    public String studentClass = "", studentSection = "", studentRoll = "", studentName = "";
    public String parentId = "";
    public int childCount = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_child, container, false);
        classInput = view.findViewById(R.id.add_child_class);
        sectionInput = view.findViewById(R.id.add_child_section);
        rollInput = view.findViewById(R.id.add_child_roll);
        nameInput = view.findViewById(R.id.add_child_name);
        extraInput = view.findViewById(R.id.add_child_note);
        submitButton = view.findViewById(R.id.add_child_submit);
        progressBar = view.findViewById(R.id.add_child_progress);
        progressBar.setVisibility(View.INVISIBLE);
        // The parent key is "p_" plus the saved ID. It is built once per view, so a later change
        // to the saved ID is seen only after the view is recreated.
        parentId = "p_" + getActivity().getSharedPreferences("school", Context.MODE_PRIVATE).getString("ID", "");

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read again on each click, so the callback always sees the latest input.
                studentClass = StringUtils.trimmedText(classInput);
                studentSection = StringUtils.trimmedText(sectionInput);
                studentRoll = StringUtils.trimmedText(rollInput);
                studentName = StringUtils.trimmedText(nameInput);
                if (TextUtils.isEmpty(studentClass) || TextUtils.isEmpty(studentSection)
                        || TextUtils.isEmpty(studentRoll) || TextUtils.isEmpty(studentName)) {
                    Toast.makeText(getContext(), R.string.add_child_fill_all, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Disabled so a second click cannot start another lookup; nothing in this class
                // enables the button again.
                submitButton.setEnabled(false);
                progressBar.setVisibility(View.VISIBLE);
                // The student key in the form stored under the section. For example, class 5,
                // section A and roll 12 give s_5_A_12; the parts are used exactly as typed.
                String childKey = "s_" + studentClass + "_" + studentSection + "_" + studentRoll;
                // The callback receives the whole section, not just the one student.
                DatabaseProvider.getInstance().getReference().child("unionChapel").child("r_student")
                        .child(studentClass).child(studentSection)
                        .addListenerForSingleValueEvent(new ChildLookupCallback2(AddChildFragment.this, childKey));
            }
        });
        return view;
    }
}
