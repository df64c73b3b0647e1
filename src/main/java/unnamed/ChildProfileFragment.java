/*
 * Shows one child's profile: a header with the child's name, a class, section and roll summary,
 * and guardian rows added at runtime. onCreateView fills the header from AppState and makes a
 * single-value read of the student's record, passing the result to ParentInfoListener along with
 * this fragment. loadParentInfo needs parentId set beforehand and does nothing while it is empty.
 * It chains two reads under the parent's record: first a status node, then parent_info, whose
 * snapshot goes to RowPopulator. addInfoRow builds each label-and-value pair inside
 * containerLayout.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.Admin_homescreen;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

public class ChildProfileFragment extends Fragment {

    public ProgressBar progressBar;
    public LinearLayout containerLayout;
    public Button profileButton;
    public TextView nameView;
    public TextView detailsView;
    public long totalChildren;
    public long totalNodes;
    /**
     * Counts rows added by addInfoRow.
     */
    public int infoRowCount = 0;
    public String studentId = "";
    /**
     * Empty until assigned; loadParentInfo skips its reads while this is empty.
     */
    public String parentId = "";

    public ChildProfileFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater child_profileInflater, ViewGroup child_profileContainer,
                             Bundle savedInstanceState) {
        View docRef = child_profileInflater.inflate(R.layout.fragment_child_profile,
                child_profileContainer,
                false);
        containerLayout =
                (LinearLayout) docRef.findViewById(R.id.child_profile_container);
        ProgressBar child_profileStudentProgressBar =
                (ProgressBar) docRef.findViewById(R.id.progressBar);
        profileButton = (Button) docRef.findViewById(R.id.backBtn);
        nameView = (TextView) docRef.findViewById(R.id.gpa_legend);
        detailsView = (TextView) docRef.findViewById(R.id.gpa_course_info);
        progressBar = child_profileStudentProgressBar;
        // Progress is shown only when the fragment is attached to both an activity and a context.
        if (getActivity() != null) {
            if (getContext() != null) {
                ViewUtils.showProgress(progressBar, getActivity());
            }
        }
        // Ends up holding the last entry of AppState.childNames, or the empty string if that list
        // is empty.
        Object claz = "";
        for (String child_profileStudentName : AppState.childNames) {
            claz = child_profileStudentName;
        }
        // A null last entry skips upper-casing and the name view gets null; an empty one is shown
        // as is.
        if (claz != null) {
            if (((String) claz).length() > 0) {
                String child_profileStudentName0 = claz.toString();
                claz = child_profileStudentName0.toUpperCase();
            }
        }
        nameView.setText((String) claz);

        // section carries the class name and roll the section name, matching the Class and Section
        // labels built below.
        String section = AppState.className;
        String roll = AppState.sectionName;
        String rollKey = AppState.rollKey;
        // (char) 95 is the underscore, used as the separator for StringUtils.segment and reorder.
        rollKey = StringUtils.segment(rollKey, (char) 95, 1);
        rollKey = StringUtils.reorder(rollKey, (char) 95, 0, (char) 95, 1);
        // The reordered key must contain an underscore or substring(0, -1) throws; rollNumber is
        // the text after the first underscore.
        String sectionKey = rollKey.substring(0, rollKey.indexOf((char) 95));
        String rollNumber = rollKey.substring(rollKey.indexOf((char) 95) + 1);
        String pos =
                "Class: " + section + "\n" + "Section: " + roll + "\n" + "Roll: " + rollNumber;
        detailsView.setText(pos);
        DatabaseReference docRef1 = DatabaseProvider.getInstance().getReference();
        String appId = AppState.appId;
        // The student record is keyed by class, section and the full, unsplit rollKey, and
        // ParentInfoListener receives its snapshot once.
        docRef1.child("unionChapel")
                .child("r_student")
                .child(AppState.className)
                .child(AppState.sectionName)
                .child(AppState.rollKey)
                .addListenerForSingleValueEvent(new ParentInfoListener(this));
        profileButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((Admin_homescreen) getActivity()).getSupportActionBar().setTitle("Children Profile");
                // Pops only when the back stack has an entry, so on an empty stack the tap only
                // resets the title.
                FragmentManager fragmentStudentManagerHolder = getFragmentManager();
                if (fragmentStudentManagerHolder != null) {
                    if (fragmentStudentManagerHolder.getBackStackEntryCount() != 0) {
                        fragmentStudentManagerHolder.popBackStack();
                    }
                }
            }
        });
        return docRef;
    }

    /**
     * value fills the bold label and key the plain text below it; e.g. addInfoRow("GUARDIAN-2
     * INFORMATION", "") gives a header with an empty body.
     */
    public final void addInfoRow(String value, String key) {
        infoRowCount++;
        TextView class_earned_creditLabel = new TextView(getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with height fitting the text;
        // margins and padding are raw pixels.
        LinearLayout.LayoutParams class_earned_creditLp = new LinearLayout.LayoutParams(-1, -2);
        class_earned_creditLp.setMargins(16, 16, 16, 0);
        class_earned_creditLabel.setPadding(8, 0, 8, 0);
        class_earned_creditLabel.setLayoutParams(class_earned_creditLp);
        class_earned_creditLabel.setText(value);
        // Background and text color are applied only while a context is available; otherwise the
        // label keeps default styling.
        if (getContext() != null) {
            class_earned_creditLabel.setBackground(
                    ContextCompat.getDrawable(getContext(), R.drawable.tab_header_background));
            int textColor = ContextCompat.getColor(getContext(),
                    R.color.white_brand_color);
            class_earned_creditLabel.setTextColor(textColor);
        }
        class_earned_creditLabel.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        TextView class_earned_creditInput = new TextView(getContext());
        LinearLayout.LayoutParams class_earned_creditIp = new LinearLayout.LayoutParams(-1, -2);
        class_earned_creditIp.setMargins(16, 0, 16, 20);
        class_earned_creditInput.setPadding(12, 0, 16, 0);
        class_earned_creditInput.setLayoutParams(class_earned_creditIp);
        class_earned_creditInput.setText(key);
        int textColor_subject_name = ContextCompat.getColor(getContext(),
                R.color.text_color_subject_name);
        class_earned_creditInput.setTextColor(textColor_subject_name);
        // The label goes in before its body, so each pair stacks in order at the bottom of the
        // container.
        containerLayout.addView(class_earned_creditLabel);
        containerLayout.addView(class_earned_creditInput);
    }

    public final void loadParentInfo() {
        // With no parent id there are no reads and no rows.
        if (!parentId.equals("")) {
            DatabaseReference docRef1 = DatabaseProvider.getInstance().getReference();
            String appId = AppState.appId;
            docRef1.child("unionChapel").child("r_parent").child(parentId).child("parent_info_data").child("parent_info_status").addListenerForSingleValueEvent(new ValueListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    // total_node is read from the status snapshot itself, not from each child, so
                    // each pass stores the same value; with no children totalNodes keeps its
                    // earlier value, and a non-Long value throws on the cast.
                    for (DataSnapshot cellTask : dataSnapshot.getChildren()) {
                        totalNodes = (Long) dataSnapshot.child("total_node").getValue();
                    }
                    // The header is added before the parent_info read is issued, so it sits above
                    // anything added once that read returns.
                    if (getContext() != null) {
                        addInfoRow("GUARDIAN-2 INFORMATION", "");
                    }
                    DatabaseReference firebase = DatabaseProvider.getInstance().getReference();
                    String appId = AppState.appId;
                    // RowPopulator receives this fragment so it can work on the parent_info
                    // children.
                    firebase.child("unionChapel").child("r_parent").child(parentId).child("parent_info_data").child("parent_info").addListenerForSingleValueEvent(new RowPopulator(ChildProfileFragment.this));
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                }
            });
        }
    }
}
