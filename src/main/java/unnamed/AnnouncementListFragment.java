/*
 * Lists the students of one class and section, taken as the last entries of AppState.class_list
 * and AppState.section_list. It reads the section node once, then reads each student's name
 * separately through AnnouncementItemObserver. pendingCount keeps the number of students found,
 * and an empty section hides the loading view at once. Each view creation clears the shared pick
 * lists, so the done button sends only the picks made on this visit.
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

import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

/**
 * Student picker of the message flow (SendMessageFragment's "Select Student"): the class picked in
 * MessageFragment2 (last of AppState.class_list) and the section picked in SendMessageFragment
 * (last of AppState.section_list) give one check-box row per student (AnnouncementItemObserver);
 * the picked keys s_<class>_<section>_<roll> go to AppState.pendingMessages (ChapterCheckListener),
 * which the button, enabled with exactly one pick, hands to MessageFragment as its students
 * (AppState.student_name_list, recipient_mode 3).
 */
public class AnnouncementListFragment extends Fragment {
    public String secondaryCell20 = "";
    public String secondaryCell21 = "";
    public LinearLayout listLayout;
    public ProgressBar loadingView;
    public Button actionButton;
    public long pendingCount = 0;
    public int selectedCount = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_student_picker, container, false);
        listLayout = view.findViewById(R.id.student_picker_list);
        loadingView = view.findViewById(R.id.student_picker_progress);
        actionButton = view.findViewById(R.id.student_picker_done);
        // Starts disabled; the picks made in the rows decide when it is enabled.
        actionButton.setEnabled(false);
        // Cleared on each view creation, so picks from an earlier visit are not carried over.
        AppState.pendingMessages.clear();
        AppState.pendingNames.clear();
        String className = "";
        // Only the last element of each list is kept, the most recent pick.
        for (String c : AppState.class_list) {
            className = c;
        }
        String section = "";
        for (String s : AppState.section_list) {
            section = s;
        }
        // "s_" is added to the class here, the same prefix the student keys use; the database path
        // below uses the bare class.
        secondaryCell20 = "s_" + className;
        secondaryCell21 = section;
        ViewUtils.showProgress(loadingView, getActivity());
        final DatabaseReference sectionRef = DatabaseProvider.getInstance().getReference()
                .child("unionChapel").child("r_student").child(className).child(section);
        sectionRef.addListenerForSingleValueEvent(new ValueListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // The count is kept on the fragment, where the per-student observers can reach it.
                pendingCount = snapshot.getChildrenCount();
                // With no students, no name read will follow, so the loading view is hidden here.
                // The activity is checked because the fragment may already be detached.
                if (pendingCount == 0 && getActivity() != null) {
                    ViewUtils.dismissLoading(loadingView, getActivity());
                }
                // One separate name read per student key, each with its own observer.
                for (DataSnapshot student : snapshot.getChildren()) {
                    sectionRef.child(student.getKey()).child("name")
                            .addListenerForSingleValueEvent(new AnnouncementItemObserver(AnnouncementListFragment.this, student.getKey()));
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
                // On error the loading view is hidden and the list stays empty.
                if (getActivity() != null) {
                    ViewUtils.dismissLoading(loadingView, getActivity());
                }
            }
        });
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getFragmentManager is null once the fragment is detached, and then the click
                // does nothing.
                if (getFragmentManager() != null) {
                    AppState.student_name_list.clear();
                    // Copied with addAll, so clearing pendingMessages on a later visit does not
                    // empty the recipient list.
                    AppState.student_name_list.addAll(AppState.pendingMessages);
                    AppState.recipient_mode = 3;
                    // add keeps this picker underneath; getId is the ID of the container this
                    // fragment sits in.
                    getFragmentManager().beginTransaction().add(getId(), new MessageFragment(), "SendMessage")
                            .addToBackStack(null).commit();
                }
            }
        });
        return view;
    }
}
