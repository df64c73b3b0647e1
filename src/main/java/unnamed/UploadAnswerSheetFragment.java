/*
 * Month picker for uploading answer sheets. onCreateView builds twelve toggle buttons labelled 1
 * to 12, places button i in monthRow i and attaches a MonthToggleListener to each.
 * updateSubmitState sets the submit button from selectedCount. Submitting adds
 * UploadAnswerSheetFragment2 on top, in screen_area for the r_teacher role or nav_host_fragment
 * for r_admin. The same role check picks the action bar title, both when the view is created and
 * in onResume.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.Admin_homescreen;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.HomeScreen;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.Parent_authentication;

public class UploadAnswerSheetFragment extends Fragment {
    /**
     * Containers for the twelve month buttons; monthRowN receives the button labelled N.
     */
    public RelativeLayout monthRow1, monthRow2, monthRow3, monthRow4, monthRow5, monthRow6, monthRow7, monthRow8, monthRow9, monthRow10, monthRow11, monthRow12;

    public Button submitButton;
    /**
     * Tag for the next button created. It starts at 1 and is never reset, so a second onCreateView
     * on the same instance tags its buttons 13 to 24.
     */
    public int nextButtonTag = 1;
    /**
     * Read by updateSubmitState; only the value 1 leaves the submit button enabled.
     */
    public int selectedCount = 0; // Keep track of the number of selected buttons
    public ProgressBar progressBar;

    public LinearLayout sectionItem0, sectionItem1, sectionItem2, sectionItem3, sectionItem4, sectionItem5, sectionItem6, sectionItem7, sectionItem8,  sectionItem9, sectionItem10, sectionItem11;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_upload_answersheet, container, false);

        sectionItem0 = view.findViewById(2131231746);
        sectionItem1 = view.findViewById(R.id.section_item_1);
        sectionItem2 = view.findViewById(R.id.section_item_2);
        sectionItem3 = view.findViewById(R.id.section_item_3);
        sectionItem4 = view.findViewById(R.id.section_item_4);
        sectionItem5 = view.findViewById(R.id.section_item_5);
        sectionItem6 = view.findViewById(R.id.section_item_6);
        sectionItem7 = view.findViewById(R.id.section_item_7);
        sectionItem8 = view.findViewById(R.id.section_item_9);

        sectionItem9 = view.findViewById(2131231747);
        sectionItem10 = view.findViewById(2131231748);
        sectionItem11 = view.findViewById(2131231749);

        monthRow1 = view.findViewById(R.id.month1);
        monthRow2 = view.findViewById(R.id.month2);
        monthRow3 = view.findViewById(R.id.month3);
        monthRow4 = view.findViewById(R.id.month4);
        monthRow5 = view.findViewById(R.id.month5);
        monthRow6 = view.findViewById(R.id.month6);
        monthRow7 = view.findViewById(R.id.month7);
        monthRow8 = view.findViewById(R.id.month8);
        monthRow9 = view.findViewById(R.id.month9);


        monthRow10 = view.findViewById(R.id.month10);
        monthRow11 = view.findViewById(R.id.month11);
        monthRow12 = view.findViewById(R.id.month12);
        submitButton = view.findViewById(R.id.submit_button);

        progressBar = view.findViewById(R.id.progressBar);
        // Hidden at first, then shown and hidden again around the button-building loop below.
        progressBar.setVisibility(View.INVISIBLE);

        // The role decides which host activity type is expected: r_teacher expects HomeScreen and
        // r_admin expects Admin_homescreen; other roles get no title.
        if (AppState.userRole.equals("r_teacher")) {
            AppCompatActivity act = (HomeScreen) getActivity();

            // Title
            if (act.getSupportActionBar() != null) {
                act.getSupportActionBar().setTitle("Upload Answer Sheet");
            }
        }

        if (AppState.userRole.equals("r_admin")) {
            Admin_homescreen act = (Admin_homescreen) getActivity();

            act.getSupportActionBar().setTitle("Upload Answer Sheet");
        }

        // Stays disabled until updateSubmitState runs with selectedCount equal to 1.
        submitButton.setEnabled(false);
        progressBar.setVisibility(View.VISIBLE);

        int index=1;
        // index starts at 1 and rises with i, so both run from 1 to 12 and button i lands in
        // monthRow i; for example, the third pass puts button '3' in monthRow3.
        for (int i = 1; i <= 12; i++) {

            String change=String.valueOf(i);

            // Create a new LinearLayout for each row
            LinearLayout rowLayout = new LinearLayout(getContext());
            LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            rowLayout.setLayoutParams(rowParams);


            final ToggleButton button = new ToggleButton(getActivity());
            LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
            );
            button.setLayoutParams(buttonParams);
            // The text, off-text and on-text all show the month number, so the label is the same
            // whether the button is checked or not.
            button.setText(change);
            button.setTextOff(change);
            button.setTextOn(change);
            button.setTextSize(40);
            button.setTag(nextButtonTag);
            nextButtonTag++;

            button.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.usebtn));

            // Each toggle change goes to a MonthToggleListener that holds this fragment and this
            // button.
            button.setOnCheckedChangeListener(new MonthToggleListener(this, button));

            switch (index) {
                case 1:
                    monthRow1.addView(button);
                    break;
                case 2:
                    monthRow2.addView(button);
                    break;
                case 3:
                    monthRow3.addView(button);
                    break;
                case 4:
                    monthRow4.addView(button);
                    break;
                case 5:
                    monthRow5.addView(button);
                    break;
                case 6:
                    monthRow6.addView(button);
                    break;
                case 7:
                    monthRow7.addView(button);
                    break;
                case 8:
                    monthRow8.addView(button);
                    break;
                case 9:
                    monthRow9.addView(button);
                    break;
                case 10:
                    monthRow10.addView(button);
                    break;
                case 11:
                    monthRow11.addView(button);
                    break;
                case 12:
                    monthRow12.addView(button);
                    break;
            }

            index++;
        }
        progressBar.setVisibility(View.INVISIBLE);

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Each tap builds a new UploadAnswerSheetFragment2; the user's role decides which
                // container it goes into.
                UploadAnswerSheetFragment2 fragment =  new UploadAnswerSheetFragment2();
                FragmentManager fragmentManager = UploadAnswerSheetFragment.this.getFragmentManager();
                // For r_teacher the fragment is added to screen_area and for r_admin to
                // nav_host_fragment; for any other role the tap adds nothing.
                if(AppState.userRole.equals("r_teacher")) {
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.add(R.id.screen_area, fragment, "UploadAnswerSheetSelectSection");
                    transaction.addToBackStack(null);
                    transaction.commit();
                }
                if(AppState.userRole.equals("r_admin")) {
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.add(R.id.nav_host_fragment, fragment, "UploadAnswerSheetSelectSection");
                    transaction.addToBackStack(null);
                    transaction.commit();
                }
            }
        });
        return view;
    }
    // Enables the submit button only when exactly one month is selected
    public static void updateSubmitState(UploadAnswerSheetFragment  fragment) {
        if (fragment.selectedCount < 1) {
            fragment.submitButton.setEnabled(false);
        } else {
            fragment.submitButton.setEnabled(true);
        }

        // Worked cases: a count of 0 ends disabled and 1 ends enabled; 2 is enabled by the first
        // check and then disabled by this one, so this second check decides the final state.
        if (fragment.selectedCount == 1) {
            fragment.submitButton.setEnabled(true);
        } else {
            fragment.submitButton.setEnabled(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reads 'studentname' from the private 'school' preferences and falls back to an empty
        // string when it is absent.
        Activity activity = getActivity();
        String prefsName = Parent_authentication.schoolPrefsName;
        String studentName = activity.getSharedPreferences("school",  Context.MODE_PRIVATE).getString(
                            "studentname",
                            "");

        // Teachers see the stored student name as the title, while admins always see the fixed
        // upload title.
        if (AppState.userRole.equals("r_teacher")) {
            HomeScreen act = (HomeScreen) getActivity();

            act.setActionBarTitle(ViewUtils.formatTitle(studentName));
        }

        if (AppState.userRole.equals("r_admin")) {
            Admin_homescreen act = (Admin_homescreen) getActivity();

            act.setToolbarTitle(ViewUtils.formatTitle("upload Answer Sheet"));
        }


    }
}
