/*
 * Shows an answer-sheet screen with four toggle buttons labelled a to d, one per grid row, and a
 * submit button that opens a student-list fragment. onCreateView resets the shared
 * AppState.selectedCount to 0, disables submit and hides the progress bar. It gives each toggle a
 * SelectionToggleListener holding this fragment and that button. AppState.userRole decides both
 * the container the student list is added to and the host activity whose title is set in onPause.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.Admin_homescreen;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.HomeScreen;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

public class UploadAnswerSheetFragment2 extends Fragment {

    public LinearLayout linearLayout1,linearLayout2,linearLayout3,linearLayout4,linearLayout5,linearLayout6,
            linearLayout7,linearLayout8,linearLayout9,linearLayout10,linearLayout11,linearLayout12;

    public RelativeLayout gridRow1, gridRow2, gridRow3, gridRow4,gridRow5,gridRow6,
            gridRow7,gridRow8,gridRow9,gridRow10,gridRow11,gridRow12;

    /**
     * Tag for the next toggle. It is never reset, so a second onCreateView on the same instance
     * tags the toggles 5 to 8 instead of 1 to 4.
     */
    public int nextButtonTag = 1;
    public Button submitButton;
    public ProgressBar progressBar;
    public int pendingCount = 0;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_upload_answer_sheet2, container, false);

        linearLayout1 = view.findViewById(R.id.rown1);
        linearLayout2 = view.findViewById(R.id.question1);
        linearLayout3 = view.findViewById(R.id.question2);
        linearLayout4 = view.findViewById(R.id.question3);
        linearLayout5 = view.findViewById(R.id.question4);
        linearLayout6 = view.findViewById(R.id.question5);
        linearLayout7 = view.findViewById(R.id.question6);
        linearLayout8 = view.findViewById(R.id.question7);
        linearLayout9 = view.findViewById(R.id.question8);
        linearLayout10 = view.findViewById(R.id.question9);
        linearLayout11 = view.findViewById(R.id.question10);
        linearLayout12 = view.findViewById(R.id.question11);

        gridRow1 = view.findViewById(R.id.gridRow1Layout);
        gridRow2 = view.findViewById(R.id.gridRow2Layout);
        gridRow3 = view.findViewById(R.id.gridRow3Layout);
        gridRow4 = view.findViewById(R.id.gridRow4Layout);
        gridRow5 = view.findViewById(R.id.gridRow5Layout);
        gridRow6 = view.findViewById(R.id.gridRow6Layout);
        gridRow7 = view.findViewById(R.id.gridRow7Layout);
        gridRow8 = view.findViewById(R.id.gridRow8Layout);
        gridRow9 = view.findViewById(R.id.gridRow9Layout);
        gridRow10 = view.findViewById(R.id.gridRow10Layout);
        gridRow11 = view.findViewById(R.id.gridRow11Layout);
        gridRow12 = view.findViewById(R.id.gridRow12Layout);


        TextView txtThankYou2 = view.findViewById(R.id.txt_here);
        submitButton = view.findViewById(R.id.confirm_button);
        // Submit starts disabled and the progress bar hidden, and AppState.selectedCount goes back
        // to 0 each time the view is built.
        submitButton.setEnabled(false);
        progressBar = view.findViewById(R.id.progress_dialog);
        progressBar.setVisibility(View.INVISIBLE);
        AppState.selectedCount = 0;

        // Chooses the grid row for the current toggle; 1 puts it in gridRow1.
        int columnNumber = 1;

        // Runs for char codes 97 to 100, which gives the labels a, b, c and d. With four passes
        // columnNumber only reaches 4, so only cases 1 to 4 of the switch are hit and gridRow5 to
        // gridRow12 stay empty.
        for (int ASCVALUE1 = 97; ASCVALUE1 <= 100; ASCVALUE1++) {

            String buttonValue = String.valueOf((char) ASCVALUE1);
            LinearLayout linearLayoutAnswerOptions = new LinearLayout(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(

                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            );

            params.setMargins(4,4,4,0);

            linearLayoutAnswerOptions.setLayoutParams(params);
            linearLayoutAnswerOptions.setOrientation(LinearLayout.VERTICAL);

            ToggleButton answerOption = new ToggleButton(getContext());

            answerOption.setLayoutParams(new LinearLayout.LayoutParams(

                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT

            ));

            // The same letter is used for the text and for both the on and off states, so the
            // label does not change when the button is toggled.
            answerOption.setText(buttonValue);
            answerOption.setTextOff(buttonValue);
            answerOption.setTextOn(buttonValue);
            answerOption.setTextSize(40);
            // The tag is stored as an Integer; on the first build a gets 1, b gets 2, c gets 3 and
            // d gets 4.
            answerOption.setTag(nextButtonTag);
            nextButtonTag++;

            answerOption.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.rounded_bg3));
            // Each toggle gets its own listener, holding this fragment and that button.
            answerOption.setOnCheckedChangeListener(new SelectionToggleListener(this,answerOption));

            switch (columnNumber) {

                case 1:
                    gridRow1.addView(answerOption);
                    break;
                case 2:
                    gridRow2.addView(answerOption);
                    break;
                case 3:
                    gridRow3.addView(answerOption);
                    break;
                case 4:
                    gridRow4.addView(answerOption);
                    break;
                case 5:
                    gridRow5.addView(answerOption);
                    break;
                case 6:
                    gridRow6.addView(answerOption);
                    break;
                case 7:
                    gridRow7.addView(answerOption);
                    break;
                case 8:
                    gridRow8.addView(answerOption);
                    break;
                case 9:
                    gridRow9.addView(answerOption);
                    break;
                case 10:
                    gridRow10.addView(answerOption);
                    break;
                case 11:
                    gridRow11.addView(answerOption);
                    break;
                case 12:
                    gridRow12.addView(answerOption);
                    break;

            }
            columnNumber++;
        }


        submitButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // A new StudentListHost is created on every click.
                StudentListHost studentListHost = new StudentListHost();

                FragmentManager fragmentManager = getFragmentManager();

                // A null userRole throws NullPointerException, and any role other than r_teacher
                // and r_admin makes the click do nothing. Teachers get the list in screen_area and
                // admins get it in nav_host_fragment.
                if (AppState.userRole.equals("r_teacher")){
                    if (fragmentManager == null) {
                        throw null;
                    }
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    // op 1 adds the fragment to the container
                    transaction.add(R.id.screen_area,studentListHost,"UploadAnswersheetSelectStudent");
                    // Because add is used rather than replace, this fragment stays under the new
                    // one, and the back stack entry lets Back remove the list and show this screen
                    // again.
                    transaction.addToBackStack(null);
                    transaction.commit();
                }
                if (AppState.userRole.equals("r_admin")){
                    if (fragmentManager == null) {
                        throw null;
                    }
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.add(R.id.nav_host_fragment,studentListHost,"UploadAnswersheetSelectStudent");
                    transaction.addToBackStack(null);
                    transaction.commit();
                }
            }
        });


        return view;
    }

    /**
     * Sets the host's title when this fragment pauses. The cast must match the role, HomeScreen
     * for r_teacher and Admin_homescreen for r_admin, or it throws ClassCastException.
     */
    @Override
    public void onPause() {
        super.onPause();

        if (AppState.userRole.equals("r_teacher")) {
            ((HomeScreen) getActivity()).setActionBarTitle(ViewUtils.formatTitle("Uoload Answer Sheet"));
        }
        if (AppState.userRole.equals("r_admin")) {
            ((Admin_homescreen) getActivity()).setToolbarTitle(ViewUtils.formatTitle("Uoload Answer Sheet"));
        }
    }
}
