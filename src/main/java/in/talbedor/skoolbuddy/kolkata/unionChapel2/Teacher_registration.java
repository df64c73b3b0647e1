/*
 * Shows a teacher registration form prefilled from the launching intent, checks it when the button
 * is pressed and hands the values to Teacher_authentication. Required fields are checked in the
 * order name, id, email, password, stopping at the first empty one with a toast and focus on that
 * field. Then the password must be at least six characters and the pin exactly four, both after
 * trimming. Name and email are lowercased and every value is trimmed before going into the intent.
 */
package in.talbedor.skoolbuddy.kolkata.unionChapel2;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.StringUtils;

public class Teacher_registration extends AppCompatActivity {

    public EditText nameField, idField, emailField, passwordField, pinField;
    public Button registerButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_registration);

        nameField = findViewById(R.id.TR_name);
        idField = findViewById(R.id.TR_id);
        emailField = findViewById(R.id.TR_email);
        passwordField = findViewById(R.id.TR_password);
        pinField = findViewById(R.id.TR_4_digit_pin);

        registerButton = findViewById(R.id.registerButton);

        this.setTitle("Teacher Registration");

        // ######### show name / id / password passed in the intent ############
        String name = getIntent().getStringExtra("Name");
        // The prefill reads the keys "tID" and "tPassword", which differ from the keys this screen
        // sends on.
        String id = getIntent().getStringExtra("tID");
        String password = getIntent().getStringExtra("tPassword");

        // setText with a null extra leaves the field empty, so missing extras simply give blank
        // fields.
        nameField.setText(name);
        idField.setText(id);
        passwordField.setText(password);

        registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // flag stays true only when no empty-field branch ran, and only then are the
                // length checks below reached.
                Boolean flag = true;

                String name = StringUtils.textOf(nameField);
                String id = StringUtils.textOf(idField);
                String email = StringUtils.textOf(emailField);
                String password = StringUtils.textOf(passwordField);

                if (TextUtils.isEmpty(name)) {
                    Toast.makeText(getApplicationContext(), "Please Enter Name", Toast.LENGTH_SHORT).show();
                    nameField.requestFocus();
                    flag = false;
                } else if (TextUtils.isEmpty(id)) {
                    Toast.makeText(getApplicationContext(), "Please Enter ID", Toast.LENGTH_SHORT).show();
                    idField.requestFocus();
                    flag = false;
                } else if (TextUtils.isEmpty(email)) {
                    Toast.makeText(getApplicationContext(), "Please Enter email", Toast.LENGTH_SHORT).show();
                    emailField.requestFocus();
                    flag = false;
                } else if (TextUtils.isEmpty(password)) {
                    Toast.makeText(getApplicationContext(), "Please Enter Password", Toast.LENGTH_SHORT).show();
                    passwordField.requestFocus();
                    flag = false;
                }

                if (flag) {
                    // Example: "abc12" trims to 5 characters and is rejected, while "abc123"
                    // passes.
                    if (passwordField.getText().toString().trim().length() >= 6) {
                        // Only the trimmed length is checked here. Example: " 1234 " trims to four
                        // characters and passes.
                        if (pinField.getText().toString().trim().length() == 4) {

                            Intent intent = new Intent(Teacher_registration.this, Teacher_authentication.class);
                            // Name and email are lowercased; id, password and pin keep their case.
                            intent.putExtra("name", nameField.getText().toString().trim().toLowerCase());
                            intent.putExtra("id", idField.getText().toString().trim());
                            intent.putExtra("email", emailField.getText().toString().trim().toLowerCase());
                            intent.putExtra("password", passwordField.getText().toString().trim());
                            intent.putExtra("pin", pinField.getText().toString().trim());
                            startActivity(intent);
                        } else {
                            Toast.makeText(getApplicationContext(), "PIN should be 4 digit...", Toast.LENGTH_SHORT).show();
                            pinField.requestFocus();
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "Password contain 6 character or digit", Toast.LENGTH_SHORT).show();
                        passwordField.requestFocus();
                    }
                }
            }
        });
    }

}
