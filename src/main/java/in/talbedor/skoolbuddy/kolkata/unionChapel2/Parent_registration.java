/*
 * Runs the first parent-registration screen, a form of seven fields. On submit it checks the
 * fields in a fixed order and stops at the first empty one. That field gets a short toast and the
 * focus. When every field is filled, the trimmed values are sent as intent extras to
 * Parent_authentication, which reads them under the same keys.
 */
package in.talbedor.skoolbuddy.kolkata.unionChapel2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.StringUtils;

public class Parent_registration extends AppCompatActivity {
    public EditText className;
    public EditText sectionName;
    public EditText rollNumber;
    public EditText studentName;

    public EditText parentName;
    public EditText emailAddress;
    public EditText setPassword;
    public Button submitButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.all_activity_parent_registration);

        className = findViewById(R.id.etClass);
        sectionName = findViewById(R.id.etSection);
        rollNumber = findViewById(R.id.etClassRoll);
        studentName = findViewById(R.id.etStudentName);

        parentName = findViewById(R.id.etParentName);
        emailAddress = findViewById(R.id.etEMail);
        setPassword = findViewById(R.id.etSetPassword);

        submitButton = findViewById(R.id.btnSubmit);



        setTitle("Parent Registration");

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ok turns false as soon as one field is empty; the else-if chain means only the
                // first empty field, in form order, is reported per tap.
                Boolean ok =true;
                // Order of checks: class, section, roll, student name, parent name, email,
                // password.
                if(StringUtils.isEmpty(className)){
                    ok =false;
                    String msg = "Please Enter Class";
                    StringUtils.showToast(Parent_registration.this,  msg , Toast.LENGTH_SHORT);
                    // Moving focus to the empty field lets the user fill it straight after the
                    // toast.
                    className.requestFocus();
                }else if(StringUtils.isEmpty(sectionName)){

                    ok =false;
                    String msg = "Please Enter Section";
                    StringUtils.showToast(Parent_registration.this,  msg , Toast.LENGTH_SHORT);
                    sectionName.requestFocus();
                }else if(StringUtils.isEmpty(rollNumber)){

                    ok =false;
                    String msg = "Please Enter Roll No.";
                    StringUtils.showToast(Parent_registration.this,  msg , Toast.LENGTH_SHORT);
                    rollNumber.requestFocus();
                }else if(StringUtils.isEmpty(studentName)){

                    ok =false;
                    String msg = "Please Enter Student Name";
                    StringUtils.showToast(Parent_registration.this,  msg , Toast.LENGTH_SHORT);
                    studentName.requestFocus();
                }else if(StringUtils.isEmpty(parentName)){

                    ok =false;
                    String msg = "Please Enter Guardian Name";
                    StringUtils.showToast(Parent_registration.this,  msg , Toast.LENGTH_SHORT);
                    parentName.requestFocus();
                }else if(StringUtils.isEmpty(emailAddress)){

                    ok =false;
                    String msg = "Please Enter emil";
                    StringUtils.showToast(Parent_registration.this,  msg , Toast.LENGTH_SHORT);
                    emailAddress.requestFocus();
                }else if(StringUtils.isEmpty(setPassword)){

                    ok =false;
                    String msg = "Please Enter Password";
                    StringUtils.showToast(Parent_registration.this,  msg , Toast.LENGTH_SHORT);
                    setPassword.requestFocus();
                }

                // Navigation happens only when no check failed.
                if(ok) {

                    Intent intent3 = new Intent(Parent_registration.this, Parent_authentication.class);

                    // Values are trimmed before sending, so leading and trailing spaces never
                    // reach the next screen.
                    String studentClass = className.getText().toString().trim();
                    String studentSection = sectionName.getText().toString().trim();
                    String studentRoll = rollNumber.getText().toString().trim();
                    String studentName1 = studentName.getText().toString().trim();
                    String parentName1 = parentName.getText().toString().trim();
                    String parentEmail = emailAddress.getText().toString().trim();
                    String parentPassword = setPassword.getText().toString().trim();


                    // These keys must match what Parent_authentication reads with getStringExtra,
                    // including the capital S in "S_roll".
                    intent3.putExtra("s_class", studentClass);
                    intent3.putExtra("s_section", studentSection);
                    intent3.putExtra("S_roll", studentRoll);
                    intent3.putExtra("s_name", studentName1);
                    intent3.putExtra("p_name", parentName1);

                    intent3.putExtra("p_email", parentEmail);
                    intent3.putExtra("p_password", parentPassword);
                    // This activity is not finished here, so going back from the next screen
                    // returns to the filled form.
                    startActivity(intent3);
                }
            }
        });

    }
}
