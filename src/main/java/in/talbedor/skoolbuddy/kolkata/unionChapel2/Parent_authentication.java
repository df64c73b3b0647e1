/*
 * Runs the second parent-registration step using the details passed from the entry form. onCreate
 * copies the student and parent fields from intent extras. On submit it builds studentKey, shows
 * the spinner, and reads the class-and-section node under unionChapel/r_student once.
 * StudentCheckCallback receives this activity and, from the shown code, can read its fields and
 * call showErrorDialog.
 */
package in.talbedor.skoolbuddy.kolkata.unionChapel2;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.AppState;
import unnamed.ErrorDialogListener;
import unnamed.StringUtils;
import unnamed.StudentCheckCallback;
import unnamed.DatabaseProvider;
import unnamed.DatabaseReference;

public class Parent_authentication extends AppCompatActivity {
    public ProgressBar progressBar;
    public Button submitButton;

    /**
     * Holds the same preferences name, "school", that the attendance screen reads its student
     * details from.
     */
    public static String schoolPrefsName = "school";

    public String  studentClass="";
    public String  studentSection="";
    public String  studentRoll="";
    public String  studentName="";
    public String  parentName;

    public String  parentEmail="";


    public String studentKey="";
    public String  parentPassword="";

    public String pendingText="";


    public int attemptCount =0;
    public int retryCount =0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.parent_registration_authentications);

        progressBar = findViewById(R.id.progressBar);
        progressBar.setVisibility(View.INVISIBLE);

        EditText answerOne = findViewById(R.id.etEMail);
        EditText answerTwo = findViewById(R.id.etAnswerTwo);

        submitButton = findViewById(R.id.btnAuthSubmit);

        studentClass = getIntent().getStringExtra("s_class");
        studentSection = getIntent().getStringExtra("s_section");
        // The key "S_roll" has a capital S; it must match the key Parent_registration writes.
        studentRoll = getIntent().getStringExtra("S_roll");
        studentName =getIntent().getStringExtra("s_name");
        parentName =getIntent().getStringExtra("p_name");

        parentEmail =getIntent().getStringExtra("p_email");
        parentPassword =getIntent().getStringExtra("p_password");

        setTitle("Parent Registration");

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The key is built before the read starts, so studentKey is ready when
                // StudentCheckCallback runs.
                buildStudentKey(Parent_authentication.this);

                progressBar.setVisibility(View.VISIBLE);

                        DatabaseReference myRef = DatabaseProvider.getInstance()
                        .getReference()
                        .child("unionChapel")
                        .child("r_student")
                        .child(studentClass)
                        .child(studentSection);

                myRef.addListenerForSingleValueEvent(new StudentCheckCallback(Parent_authentication.this));

            }
            });

    }

    /**
     * Stores "s_<class>_<section>_<roll>" in the activity, e.g. "s_5_A_12" for class "5", section
     * "A", roll "12".
     */
    public static void buildStudentKey(Parent_authentication parent_authentication) {
        parent_authentication.studentKey =StringUtils.startBuilder("s_")
            .append(parent_authentication.studentClass)
            .append("_")
            .append(parent_authentication.studentSection)
            .append("_")
            .append(parent_authentication.studentRoll)
            .toString();
    }

    /**
     * Shows an alert that cannot be dismissed by back or an outside tap, so the user must press
     * the positive button, which goes to ErrorDialogListener created with a null second argument.
     */
    public static void showErrorDialog(Parent_authentication parent_authentication, String title, String message, final EditText editTextElement) {


        new AlertDialog.Builder(parent_authentication)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(android.R.string.yes, new ErrorDialogListener(parent_authentication, null))
            .setIcon(android.R.drawable.ic_dialog_alert)
            .show();
    }


}
