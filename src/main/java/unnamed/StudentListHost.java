/*
 * On view creation it clears AppState.selectedItems, takes the last entries of
 * AppState.selectedClasses and AppState.selectedNames as class and section, and starts a single
 * read for StudentListCallback only when both are non-empty. StudentCheckListener instances then
 * fill selectedItems and enable Next. Next adds PhotoUploadFragment into this fragment's own
 * container and pushes that step onto the back stack.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

/**
 * Student picker of the answer-sheet upload ("UploadAnswersheetSelectStudent"): one checkbox row
 * per student under unionChapel/r_student/class/section (StudentListCallback), for the class and
 * section picked on the screens before. Next opens the photo upload for the checked students.
 */
public class StudentListHost extends Fragment {
    public LinearLayout studentContainer;
    public ProgressBar progressBar;
    public Button nextButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_student_checklist, container, false);
        studentContainer = view.findViewById(R.id.container_students);
        progressBar = view.findViewById(R.id.progressBar);
        nextButton = view.findViewById(R.id.submitButton);
        // Stays disabled until a checkbox toggle leaves selectedItems non-empty.
        nextButton.setEnabled(false);
        // Clearing first keeps earlier selections from carrying over, consistent with the disabled
        // button.
        AppState.selectedItems.clear();
        String className = last(AppState.selectedClasses);
        String section = sectionKey();
        // With no class or section chosen, no read starts, the list stays empty and the progress
        // bar is hidden.
        if (!className.isEmpty() && !section.isEmpty()) {
            progressBar.setVisibility(View.VISIBLE);
            DatabaseProvider.getInstance().getReference().child("unionChapel").child("r_student").child(className).child(section)
                    .addListenerForSingleValueEvent(new StudentListCallback(this));
        } else {
            progressBar.setVisibility(View.INVISIBLE);
        }
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager fragmentManager = getFragmentManager();
                if (fragmentManager != null) {
                    // add keeps this fragment under the new one; getId() gives the container this
                    // fragment was itself placed in.
                    fragmentManager.beginTransaction().add(getId(), new PhotoUploadFragment(), "UploadAnswerSheetPhoto")
                            .addToBackStack(null).commit();
                }
            }
        });
        return view;
    }

    /** The section picked before this screen. */
    public String sectionKey() {
        return last(AppState.selectedNames);
    }

    public static String last(List<String> values) {
        // Returns "" for an empty list, which onCreateView treats as nothing chosen; for [A, B] it
        // returns B.
        return values.isEmpty() ? "" : values.get(values.size() - 1);
    }
}
