/*
 * Shows one student's attendance as a table, with a heading row first and then one row per
 * subject. onCreate builds the heading and derives the student key from the "school" preferences.
 * It then starts a single database read whose result goes to AttendanceResultListener, which holds
 * this activity. Rows arrive through the static showAttendanceRow, which calls addAttendanceRow.
 * That method computes the percentage, appends the row to attendanceContainer and hides the
 * progress bar, so the spinner stays up until the first row is added.
 */
package in.talbedor.skoolbuddy.kolkata.unionChapel2;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import unnamed.AppState;
import unnamed.AttendanceResultListener;
import unnamed.StringUtils;
import unnamed.ViewUtils;
import unnamed.DatabaseProvider;
import unnamed.DatabaseReference;

public class Parent_Student_Attendance_Activity extends AppCompatActivity {
    public ProgressBar progressBar;
    public LinearLayout attendanceContainer;
    public Button backButton;

    /**
     * Passes subject, absentCount and presentCount to addAttendanceRow in that order; thirdCount
     * and fourthCount do not reach the row.
     */
    public static void showAttendanceRow(Parent_Student_Attendance_Activity activity, String subject, long absentCount, long presentCount, long thirdCount, long fourthCount) {
        activity.addAttendanceRow(subject, absentCount, presentCount);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.student_attendance_summery_activity);
        attendanceContainer = findViewById(R.id.attendance_container);
        backButton = findViewById(R.id.back_button);

        progressBar = findViewById(R.id.progressBar);
        // Progress stays visible until addAttendanceRow hides it after adding a row.
        ViewUtils.showProgress(progressBar, this);

        Window window = getWindow();
        // clear the tint
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // change the status bar color
        // must add this flag to draw the system bar backgrounds
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // setStatusBarColor takes effect only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and
        // translucency cleared, which is why the two flag calls come first.
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));

        if (getSupportActionBar() != null){
            getSupportActionBar().hide();
        }

        // Admin and parent roles both get the same title; any other role keeps the default title.
        // AppState.userRole must be non-null for equals to run.
        if(AppState.userRole.equals("r_admin")) {
            setTitle(getString(R.string.app_bar_title_coaching_class_attendance));
        }
        if(AppState.userRole.equals("r_parent")) {
            setTitle(getString(R.string.app_bar_title_coaching_class_attendance));
        }

        LinearLayout rowLayoutHeading = new LinearLayout(this);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        // The 5-pixel bottom margin puts a gap under each row; data rows use the same margin.
        layoutParams2.setMargins(0,0,0,5);
        rowLayoutHeading.setLayoutParams (layoutParams2);
        rowLayoutHeading.setOrientation(LinearLayout.HORIZONTAL);
        rowLayoutHeading.setBackgroundResource(R.color.field_background_border);

        LinearLayout halfLayout1Heading = new LinearLayout(this);
        // Each column gets weight 1, so the four cells split the row width equally and line up
        // with the data rows, which use the same weights.
        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                1
        );
        halfLayout1Heading.setLayoutParams (layoutParams3);


        halfLayout1Heading.setBackgroundResource(R.color.field_background_border);

//2
        LinearLayout halfLayout2Heading = new LinearLayout(this);
        LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                1
        );
        halfLayout2Heading.setLayoutParams (layoutParams4);


        halfLayout1Heading.setBackgroundResource(R.color.field_background_border);

//3
        LinearLayout halfLayout3Heading = new LinearLayout(this);
        LinearLayout.LayoutParams layoutParams5 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                1
        );
        halfLayout3Heading.setLayoutParams (layoutParams5);


        halfLayout3Heading.setBackgroundResource(R.color.field_background_border);

//4
        LinearLayout halfLayout4Heading = new LinearLayout(this);
        LinearLayout.LayoutParams layoutParams6 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                1
        );
        halfLayout4Heading.setLayoutParams (layoutParams6);

        halfLayout4Heading.setBackgroundResource(R.color.field_background_border);



        final TextView nameTextHeading = new TextView(this);
        final TextView presentTextHeading = new TextView(this);
        final TextView absentTextHeading = new TextView(this);
        final TextView latePercentTextHeading = new TextView(this);


        // Column order is subject, present, absent, percent, matching the order addAttendanceRow
        // fills its cells.
        nameTextHeading.setText(getString(R.string.subject));
        presentTextHeading.setText(getString(R.string.present));
        absentTextHeading.setText(getString(R.string.absent));
        latePercentTextHeading.setText(getString(R.string.Percent));

        halfLayout1Heading.addView(nameTextHeading);
        halfLayout2Heading.addView(presentTextHeading);
        halfLayout3Heading.addView(absentTextHeading);
        halfLayout4Heading.addView(latePercentTextHeading);

        rowLayoutHeading.addView(halfLayout1Heading);
        rowLayoutHeading.addView(halfLayout2Heading);
        rowLayoutHeading.addView(halfLayout3Heading);
        rowLayoutHeading.addView(halfLayout4Heading);



        // The heading is added before the read starts, so it always stays above the rows the
        // listener adds later.
        attendanceContainer.addView(rowLayoutHeading);


//*****************************************************************************************************

        SharedPreferences prefsSchool = getSharedPreferences("school", MODE_PRIVATE);
        // Each value defaults to "" when it is missing from the "school" preferences.
        String studentClass = prefsSchool.getString("studentclass","");
        String studentSection = prefsSchool.getString("studentsection","");
        String stSerial = prefsSchool.getString("studentroll","");
        // For class "5", section "A" and roll "12" the key is "s_5_A_12", the same form
        // Parent_authentication builds.
        String stId = StringUtils.startBuilder("s_").append(studentClass).append("_").append(studentSection).append("_").append(stSerial).toString();

        // The student node sits under the reference StringUtils.childPath builds from the class
        // and section, and the summary lives under the child "attendance monthly summery".
        DatabaseReference myRef = StringUtils.childPath(DatabaseProvider.getInstance().getReference(), "unionChapel", "r_student", studentClass, studentSection).child(stId).child("attendance monthly summery");

        // The builder starts with AppState.attendanceBasePath; StringUtils.childFromBuilder
        // combines it with AppState.attendanceKey to pick the child that is read.
        StringBuilder attendanceKeyBuilder = new StringBuilder().append(AppState.attendanceBasePath);

        // One-time read; AttendanceResultListener holds this activity so it can add rows through
        // showAttendanceRow.
        StringUtils.childFromBuilder(AppState.attendanceKey, attendanceKeyBuilder, myRef).addListenerForSingleValueEvent(new AttendanceResultListener( Parent_Student_Attendance_Activity.this));

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the activity returns to the screen that started it.
                finish();
            }
        });

    }


    @SuppressLint("DefaultLocale")
    public final void addAttendanceRow(final String subject_output, final long absent_counter_output, final long present_counter_output) {

        LinearLayout rowLayout = new LinearLayout(this);
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        layoutParams1.setMargins(0,0,0,5);
        rowLayout.setLayoutParams (layoutParams1);
        rowLayout.setOrientation(LinearLayout.HORIZONTAL);
        rowLayout.setBackgroundResource(R.color.field_background_border);

//1
        LinearLayout halfLayout1 = new LinearLayout(this);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                1
        );
        halfLayout1.setLayoutParams (layoutParams2);
        halfLayout1.setBackgroundResource(R.color.field_background_border);


//2
        LinearLayout halfLayout2 = new LinearLayout(this);
        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                1
        );
        halfLayout2.setLayoutParams (layoutParams3);
        halfLayout1.setBackgroundResource(R.color.field_background_border);


//3
        LinearLayout halfLayout3 = new LinearLayout(this);
        LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                1
        );
        halfLayout3.setLayoutParams (layoutParams4);
        halfLayout3.setBackgroundResource(R.color.field_background_border);

//4
        LinearLayout halfLayout4 = new LinearLayout(this);
        LinearLayout.LayoutParams layoutParams5 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                1
        );
        halfLayout4.setLayoutParams (layoutParams5);
        halfLayout4.setBackgroundResource(R.color.field_background_border);




        final TextView nameText = new TextView(this);
        final TextView presentText = new TextView(this);
        final TextView absentText = new TextView(this);
        final TextView averagePercentage = new TextView(this);

        // The subject label is passed through ViewUtils.formatLabel before display, while the
        // counts are shown as plain numbers.
        nameText.setText(ViewUtils.formatLabel(subject_output));
        presentText.setText(String.valueOf(present_counter_output));
        absentText.setText(String.valueOf(absent_counter_output));

        double perToDo = 0.0;

        // Percentage is present / (present + absent) × 100. Both zero gives 0 and avoids 0/0, no
        // presents gives 0, and no absences gives 100.
        if(present_counter_output==0 && absent_counter_output==0){
            perToDo = 0.0;
        }else if(present_counter_output==0){
            perToDo = 0.0;
        }else if(absent_counter_output==0){

            perToDo = 100.0;

        }else {
            // The cast to double prevents integer division; 18 present and 2 absent give 18/20 =
            // 0.9, shown as 90.00.
            perToDo = (double) present_counter_output / (present_counter_output+absent_counter_output);
            perToDo = perToDo * 100.0;
        }

        // Two decimals in the default locale, which the DefaultLocale suppression allows: 2
        // present and 1 absent show 66.67, and some locales use a comma separator.
        averagePercentage.setText(String.format("%.2f", perToDo));

        halfLayout1.addView(nameText);
        halfLayout2.addView(presentText);
        halfLayout3.addView(absentText);
        halfLayout4.addView(averagePercentage);

        rowLayout.addView(halfLayout1);
        rowLayout.addView(halfLayout2);
        rowLayout.addView(halfLayout3);
        rowLayout.addView(halfLayout4);



        attendanceContainer.addView(rowLayout);
        // The spinner is hidden after every added row, so it disappears as soon as the first row
        // is shown.
        if (getBaseContext() != null) {
            ViewUtils.hideProgress(progressBar, this);
        }


    }
}
