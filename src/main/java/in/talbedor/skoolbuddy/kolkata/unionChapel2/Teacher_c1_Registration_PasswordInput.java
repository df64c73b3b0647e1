/*
 * Asks for a registration password, with the teacher id ("tID") and name ("Name") taken from the
 * launching intent. Blank or short input shows a non-cancelable error dialog. Otherwise it starts
 * a one-time read of that teacher's node under unionChapel/r_teacher, and TeacherPasswordListener
 * receives the snapshot with this activity.
 */
package in.talbedor.skoolbuddy.kolkata.unionChapel2;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.DatabaseProvider;
import unnamed.DatabaseReference;
import unnamed.PasswordErrorDialogListener;
import unnamed.StringUtils;
import unnamed.TeacherPasswordListener;

public class Teacher_c1_Registration_PasswordInput extends AppCompatActivity {

    public ImageButton next;

    public EditText pass_input;
    public String teacherId = "";
    public String teacherName = "";
    public String password_pref = "";

    public ProgressBar progressBar;


    /**
     * setCancelable(false) makes the positive button, handled by PasswordErrorDialogListener, the
     * only exit.
     */
    public static void showPasswordErrorDialog(Teacher_c1_Registration_PasswordInput activity, String title, String message) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton( android.R.string.yes, new PasswordErrorDialogListener( activity ) )
                   .setIcon(android.R.drawable.ic_dialog_alert)
                .show();


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_c1_password_input );

        pass_input = (EditText)findViewById(R.id.teacher_registration_password);
        next = (ImageButton)findViewById(R.id.teacher_registration_next_c1);

        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        progressBar.setVisibility( View.INVISIBLE );


        Intent intent = getIntent();
        teacherId = intent.getStringExtra("tID");
        // teacherId keys the read below; the name is kept for the listener to reach through the
        // activity.
        teacherName = intent.getStringExtra( "Name" );

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bar is shown first and hidden again in each failing branch, so it stays
                // visible only while the read is pending.
                progressBar.setVisibility( View.VISIBLE );
                if (StringUtils.isBlank(pass_input)){
                    progressBar.setVisibility( View.INVISIBLE );
                    showPasswordErrorDialog( Teacher_c1_Registration_PasswordInput.this, "Error Code : A000", "Please Enter Registration Password..." );
                }
                else if (pass_input.length() < 6 ){
                    progressBar.setVisibility( View.INVISIBLE );
                    showPasswordErrorDialog( Teacher_c1_Registration_PasswordInput.this, "Error Code : A000 ", "Password should be 6 character..." );
                }
                else {
                    progressBar.setVisibility( View.VISIBLE );
                    DatabaseReference rootDatabaseReference = DatabaseProvider.getInstance().getReference();
                    // Reads only this teacher's node, keyed by the "tID" extra; the entered
                    // password is left in pass_input for the listener.
                    rootDatabaseReference.child("unionChapel").child("r_teacher").child(teacherId).addListenerForSingleValueEvent(new TeacherPasswordListener( Teacher_c1_Registration_PasswordInput.this ));
                }
            }
        });
    }
}
