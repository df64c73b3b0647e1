/*
 * Signs a parent in to Firebase Authentication, using the child id from the launching intent's
 * extras and the text typed into the single input field. A tap on the button checks the field,
 * shows progress and starts the sign-in. Completion and failure go to separate listeners that are
 * built with this activity and run on the main thread. Two static helpers each issue one read, one
 * under app_info and one of the parent record for the same child id, and hand this activity to the
 * result listener. The extras must carry an "ID" string, because both the email and the parent
 * path are built from it.
 */
package in.talbedor.skoolbuddy.kolkata.unionChapel2;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.auth.FirebaseAuth;

import unnamed.ChildRegistrationListener;
import unnamed.DatabaseProvider;
import unnamed.LoginFailureListener;
import unnamed.ParentRegistrationResultListener;
import unnamed.RegistrationResultHandler;
import unnamed.StringUtils;
import unnamed.ViewUtils;

public class Parent_Registration_b1_InputChileClass extends AppCompatActivity {
    public ImageButton BackButton;
    public EditText studentId;
    /**
     * Holds the trimmed text of the input field from the last button tap, and stays empty until
     * the first tap.
     */
    public String StudentId="";
    public Bundle studentbundle;

    public FirebaseAuth firebaseAuth;
    public ProgressBar progressBar;

    // Reads the "app_info/14" node once.
    public static void loadAppInfo(Parent_Registration_b1_InputChileClass activity) {
        DatabaseProvider.getInstance().getReference().child("app_info").child("14").addListenerForSingleValueEvent(new ChildRegistrationListener(activity));
    }

    // Reads the parent record of the child id passed in the extras.
    public static void loadParentRecord(Parent_Registration_b1_InputChileClass activity) {
        // The key is "p_" followed by the extras' ID, so an ID of "123" reads r_parent/p_123.
        // studentbundle is set in onCreate, so that must run before this helper is called.
        DatabaseProvider.getInstance().getReference().child("unionChapel").child("r_parent")
                .child(StringUtils.prefixed("p_").append(activity.studentbundle.getString("ID")).toString())
                .addListenerForSingleValueEvent(new RegistrationResultHandler(activity));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.student_login_screen_1);
        BackButton=(ImageButton)findViewById(R.id.LButton);
        studentId=(EditText)findViewById(R.id.studentId);
        progressBar = (ProgressBar)findViewById(R.id.progressBar);
        progressBar.setVisibility(View.INVISIBLE);
        firebaseAuth = FirebaseAuth.getInstance();
        // The extras are read once here, and both the sign-in email and loadParentRecord depend on
        // the "ID" entry in them.
        studentbundle = getIntent().getExtras();
        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                StudentId=StringUtils.trimmedText(studentId);
                // An empty or whitespace-only entry stops here and puts focus back on the field,
                // so Firebase is not called.
                if(TextUtils.isEmpty(StudentId)){
                    ViewUtils.showError(Parent_Registration_b1_InputChileClass.this,getString(R.string.app_name),getString(R.string.enterClassName),studentId);
                    studentId.requestFocus();
                    showSoftKeyboard(studentId);
                }else {
                    ViewUtils.showProgress(progressBar,Parent_Registration_b1_InputChileClass.this);

                    // Toggles the soft keyboard before the sign-in request starts.
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT,0);

                    Task<Object> registrationTask = firebaseAuth
                            .signInWithEmailAndPassword(StringUtils.prefixed("p_")
                                    .append(studentbundle.getString("ID"))
                                    .append("sb_17t@parents.example")
                                    .toString(), studentId.getText().toString().trim());
                    Task<Object> registrationTaskImpl = registrationTask;
                    // Both listeners sit on the same task. A Task's complete listener fires on
                    // success and on failure, so when sign-in fails both listeners run.
                    registrationTaskImpl.addOnCompleteListener(TaskExecutors.MAIN_THREAD, new ParentRegistrationResultListener(Parent_Registration_b1_InputChileClass.this));
                    registrationTaskImpl.addOnFailureListener(TaskExecutors.MAIN_THREAD,
                            new LoginFailureListener(Parent_Registration_b1_InputChileClass.this));
                }

            }
        });

    }

    /**
     * Asks the input method to show the keyboard only when the view actually took focus.
     */
    public void showSoftKeyboard(View view){
        if(view.requestFocus()){
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.showSoftInput(view,InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
