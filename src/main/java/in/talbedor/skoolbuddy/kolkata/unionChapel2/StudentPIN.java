/*
 * Takes the student details passed in the launching intent and asks for a four-character PIN. On
 * submit it saves the student's name, class, roll and section under the "school" preferences with
 * type "r_student". It then writes the PIN to the database under a key built from class, section
 * and roll, and opens HomeScreen. Student_Registration.openStudentPin supplies the extras read
 * here, and StudentPIN2 later reads the same preference keys.
 */
package in.talbedor.skoolbuddy.kolkata.unionChapel2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.DatabaseProvider;
import unnamed.DatabaseReference;
import unnamed.StringUtils;

public class StudentPIN extends AppCompatActivity {

    public EditText pin;
    public Button submit;
    public String class_name = "";
    public String section_name = "";
    public String student_name = "";
    public int roll = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView( R.layout.activity_student_pin );
        pin = findViewById( R.id.student_pin );
        submit = findViewById( R.id.student_pin_submit );


        class_name = getIntent().getStringExtra( "s_class" );
        section_name = getIntent().getStringExtra( "s_section" );
        String roll_no = getIntent().getStringExtra( "s_roll" );
        // parseInt throws NumberFormatException for a missing or non-numeric "s_roll" extra. That
        // happens inside onCreate, before the submit listener is attached.
        roll = Integer.parseInt( roll_no );
        student_name = getIntent().getStringExtra( "s_name" );
        String email = getIntent().getStringExtra( "s_email" );
        String password = getIntent().getStringExtra( "s_password" );


        submit.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String input_pin = pin.getText().toString().trim();
                // Only the trimmed length is tested, so any four characters pass. For example, "
                // 123 " trims to "123", has length 3, and shows the toast instead.
                if (input_pin.length() == 4){
                    SharedPreferences sharedPreferences = getSharedPreferences( "school", Context.MODE_PRIVATE );
                    SharedPreferences.Editor studentDataEditor = sharedPreferences.edit();
                    studentDataEditor.putString( "studentname", student_name );
                    studentDataEditor.putString( "studentclass", class_name );
                    studentDataEditor.putString( "studentroll", String.valueOf( roll ) );
                    studentDataEditor.putString( "studentsection", section_name );
                    studentDataEditor.putString( "type", "r_student" );
                    // commit writes synchronously, so these values are stored before HomeScreen
                    // starts and before StudentPIN2 can read them.
                    studentDataEditor.commit();

                    DatabaseReference reference = DatabaseProvider.getInstance().getReference();
                    // With class "5", section "A" and roll 12, the key is "s_5_A_12". roll goes
                    // back through the int, so "012" becomes "12".
                    String student_details = "s_" + class_name + "_" + section_name + "_" + roll;

                    // The PIN lands under unionChapel/r_student/<class>/<section>/<student
                    // key>/pin. StudentPIN2 later reads that same class-and-section node.
                    reference.child("unionChapel").child("r_student").child( class_name ).child( section_name ).child( student_details ).child( "pin" ).setValue( StringUtils.getText( pin ) );

                    Intent i = new Intent( StudentPIN.this, HomeScreen.class );
                    startActivity( i );
                }
                else {
                    Toast.makeText( getApplicationContext(), "PIN should be 4 digit...", Toast.LENGTH_SHORT ).show();
                }
            }
        } );

    }
}
