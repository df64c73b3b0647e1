/*
 * Collects a student's class, section, roll, name, email, password, confirmation and an extra
 * value. On submit it copies them into public fields, shows the progress bar, and starts a
 * one-time read of the "defaultauthentication" node handled by StudentRegistrationListener. The
 * static openStudentPin forwards those fields to StudentPIN as intent extras. It must therefore
 * run after a submit has filled them; before that it would send the initial empty strings.
 */
package in.talbedor.skoolbuddy.kolkata.unionChapel2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.DatabaseProvider;
import unnamed.StringUtils;
import unnamed.StudentRegistrationListener;

public class Student_Registration extends AppCompatActivity {

    /**
     * s_name is bound to the section field and s_name1 to the name field; extra holds one further
     * value with no fixed meaning here.
     */
    public EditText c_name,s_name,s_roll,s_name1,s_email,s_password,s_pass_confirm, extra;
    public Button submit;

    public String class_name = "";
    public String section_name = "";
    public String roll_no = "";
    public String name = "";
    public String email_id = "";
    public String password = "";
    public String confirm_pass = "";
    public String extra_value = "";

    public ProgressBar progressBar;

    /**
     * The extra keys must match what StudentPIN reads. roll_no travels as the raw string, and
     * StudentPIN parses it as an int, so a non-numeric roll fails there.
     */
    public static void openStudentPin(Student_Registration activity) {
        Intent i = new Intent(activity, StudentPIN.class);
        i.putExtra( "s_class", activity.class_name );
        i.putExtra( "s_section", activity.section_name );
        i.putExtra( "s_roll", activity.roll_no );
        i.putExtra( "s_name", activity.name );
        i.putExtra( "s_email", activity.email_id );
        i.putExtra( "s_password", activity.password );

        activity.startActivity(i);
    }

    @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate( savedInstanceState );
            setContentView( R.layout.activity_student_registration );

        c_name = (EditText)findViewById( R.id.student_registration_class );
        s_name = (EditText)findViewById( R.id.student_registration_section );
        s_roll = (EditText)findViewById( R.id.student_registration_roll );
        s_name1 = (EditText)findViewById( R.id.student_registration_name );
        s_email = (EditText)findViewById( R.id.student_registration_email_id );
        s_password = (EditText)findViewById( R.id.student_registration_password );
        s_pass_confirm = (EditText)findViewById( R.id.student_registration_confirm_password );
        extra = (EditText)findViewById( R.id.student_registration_extra );
        submit = (Button)findViewById( R.id.student_registration_button );

        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        progressBar.setVisibility( View.INVISIBLE );

        submit.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Every field is captured at click time, before the read is started. The listener
                // therefore sees the latest text through this activity.
                class_name = StringUtils.getText( c_name );
                section_name = StringUtils.getText( s_name );
                roll_no = StringUtils.getText( s_roll );
                name = StringUtils.getText( s_name1 );
                email_id = StringUtils.getText( s_email );
                password = StringUtils.getText( s_password );
                confirm_pass = StringUtils.getText( s_pass_confirm );
                extra_value = StringUtils.getText( extra );

                // The bar is shown before the asynchronous read begins.
                progressBar.setVisibility( View.VISIBLE );

                // Reads the whole "defaultauthentication" node once; the listener receives this
                // activity to reach the captured fields.
                DatabaseProvider.getInstance().getReference().child( "defaultauthentication" ).addListenerForSingleValueEvent( new StudentRegistrationListener( Student_Registration.this ));
            }
        } );

    }
}
