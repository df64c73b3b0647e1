/*
 * On creation it reads the name, id, email, password and PIN from the intent. It then shows the
 * progress bar and starts a one-time read of all of unionChapel/r_teacher, handled by
 * TeacherAuthListener. Three static helpers take an activity: createAccount registers the email
 * and password with FirebaseAuth and reports to RegistrationCallback2; showRegistrationFailDialog
 * shows a blocking dialog; completeRegistration records the PIN and a true flag on the teacher's
 * node, stores the teacher's identity locally, and opens the mPIN screen. The continue button
 * starts hidden. Its handler checks two text fields and moves to Teacher_a1_Registration_NameInput
 * with the teacher id.
 */
package in.talbedor.skoolbuddy.kolkata.unionChapel2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.auth.FirebaseAuth;

import unnamed.AppState;
import unnamed.DatabaseProvider;
import unnamed.RegistrationCallback2;
import unnamed.RegistrationFailDialogListener;
import unnamed.StringUtils;
import unnamed.TeacherAuthListener;

public class Teacher_authentication extends AppCompatActivity {

     public EditText defaultNameInput,defaultPasswordInput;
    public Button continueButton;

    public String teacherName = "";
    public String teacherId = "";
    public String email = "";
    public String password = "";
    public String pin = "";

    public ProgressBar progressBar;




    /**
     * Uses the email and password taken from the intent. Passing the activity to
     * addOnCompleteListener scopes the callback to that activity, so it is removed when the
     * activity stops.
     */
    public static void createAccount(Teacher_authentication activity) {


        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        firebaseAuth.createUserWithEmailAndPassword( activity.email, activity.password ).addOnCompleteListener( activity, new RegistrationCallback2( activity ) );

    }

    /**
     * Non-cancelable, so RegistrationFailDialogListener's positive button is the only exit.
     */
    public static void showRegistrationFailDialog(Teacher_authentication activity) {
        new AlertDialog.Builder(activity)
                .setTitle("REGISTRATION FAIL")
                .setMessage("User name password not match...")
                .setCancelable(false)
                .setPositiveButton( android.R.string.yes, new RegistrationFailDialogListener( activity ) )
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    /**
     * Reads teacherId, teacherName and pin from the activity, so those intent values must already
     * be set.
     */
    public static void completeRegistration(Teacher_authentication activity) {
        unnamed.DatabaseReference rootDatabaseReference = DatabaseProvider.getInstance().getReference();
        // The shared id is set before the database writes, so later screens can read it from
        // AppState.
        AppState.currentTeacherId = activity.teacherId;
        // The pin and flag are two separate writes, issued pin first.
        rootDatabaseReference.child("unionChapel").child("r_teacher").child(activity.teacherId).child("pin").setValue(activity.pin);
        rootDatabaseReference.child("unionChapel").child("r_teacher").child(activity.teacherId).child("flag").setValue(true);

        SharedPreferences sharedPreferences = activity.getSharedPreferences( "school", Context.MODE_PRIVATE );
        SharedPreferences.Editor studentDataEditor = sharedPreferences.edit();
        // The teacher name is stored under "studentname", the same key students use. "type"
        // distinguishes "r_teacher" from "r_student", and "ID" holds the teacher id.
        studentDataEditor.putString( "studentname", activity.teacherName );
        studentDataEditor.putString( "type", "r_teacher" );
        studentDataEditor.putString( "ID", activity.teacherId );
        // commit is synchronous, so these values are saved before the next screen starts.
        studentDataEditor.commit();

        activity.progressBar.setVisibility(View.INVISIBLE);
        // Forwards the name, id and pin under the extras "Name", "id" and "pin".
        activity.startActivity(new Intent(activity, Teacher_e1_Registration_mPIN_1_Input.class).putExtra("Name", activity.teacherName).putExtra("id", activity.teacherId).putExtra("pin", activity.pin));

        // Removes this screen so back does not return to it.
        activity.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_teacher_authentication);
        teacherName = getIntent().getStringExtra("name");
        teacherId = getIntent().getStringExtra("id");
        email = getIntent().getStringExtra("email");
        password = getIntent().getStringExtra("password");
        pin = getIntent().getStringExtra("pin");

        defaultNameInput = (EditText)findViewById(R.id.teacher_registration_default_name);
        defaultPasswordInput = (EditText)findViewById(R.id.teacher_registration_default_password);
        continueButton = (Button)findViewById(R.id.teacher_registration_button );

        progressBar = (ProgressBar) findViewById( R.id.progress_bar);
        progressBar.setVisibility( View.INVISIBLE );
        continueButton.setVisibility(View.GONE);

        setTitle("Teacher Registration");

        continueButton.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Because of the else-if, at most one of these flags becomes false, and the
                // password is checked only when the name is not blank.
                Boolean checkDefaultNameResult = true;
                Boolean checkDefaultPasswordResult = true;


                if (StringUtils.isBlank(defaultNameInput)){
                    Toast.makeText( getApplicationContext(), "Please Enter Default Name", Toast.LENGTH_SHORT ).show();
                    defaultNameInput.requestFocus();
                    checkDefaultNameResult = false;
                }
                else if (StringUtils.isBlank(defaultPasswordInput)){
                    Toast.makeText( getApplicationContext(), "Please Enter Default Password", Toast.LENGTH_SHORT ).show();
                    defaultPasswordInput.requestFocus();
                    checkDefaultPasswordResult = false;
                }


                if (checkDefaultNameResult && checkDefaultPasswordResult){

                    continueButton.setVisibility(View.VISIBLE);

                    Intent intent = new Intent(Teacher_authentication.this, Teacher_a1_Registration_NameInput.class);
                    intent.putExtra("tID", teacherId);
                    // finish only schedules destruction, so startActivity on the next line still
                    // runs.
                    finish();
                    startActivity(intent);

                }
            }
        } );

        // The whole r_teacher node is read once as soon as the screen is created, with this
        // activity passed to the listener.
        progressBar.setVisibility(View.VISIBLE);
        unnamed.DatabaseReference rootDatabaseReference = DatabaseProvider.getInstance().getReference();
        rootDatabaseReference.child("unionChapel").child("r_teacher").addListenerForSingleValueEvent(new TeacherAuthListener( this));
    }
}
