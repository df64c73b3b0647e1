/*
 * First mPIN screen: four single-digit fields that move focus forward as each one receives a
 * character. When the fourth field receives one, the screen rebuilds the whole PIN from all four
 * fields, closes itself and opens the confirmation step. The PIN is passed as an int, next to the
 * name and ID, which only pass through from the incoming intent.
 */
package in.talbedor.skoolbuddy.kolkata.unionChapel2;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Admin registration: the new 4-digit mPIN, one digit a box. The fourth digit opens the
 * confirmation step with "Name", "tID" and "pin".
 */
public class Admin_e1_Registration_mPIN_1_Input extends AppCompatActivity {

    public EditText pinField1, pinField2, pinField3, pinField4;
    public String fullName = "", adminId = "", enteredPin = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_e1_registration_mpin_1_input);
        setTitle(R.string.admin_registration_title);

        fullName = getIntent().getStringExtra("Name");
        adminId = getIntent().getStringExtra("tID");

        pinField1 = findViewById(R.id.pin1);
        pinField2 = findViewById(R.id.pin2);
        pinField3 = findViewById(R.id.pin3);
        pinField4 = findViewById(R.id.pin4);

        EditText[] fields = {pinField1, pinField2, pinField3, pinField4};
        for (int i = 0; i < fields.length; i++) {
            final EditText field = fields[i];
            // The last field has no next field, so its listener is the one that leaves the screen.
            final EditText nextField = i + 1 < fields.length ? fields[i + 1] : null;
            // setRawInputType brings up the numeric keyboard without replacing the transformation,
            // which the next line sets to masked dots.
            field.setRawInputType(InputType.TYPE_CLASS_NUMBER);
            field.setTransformationMethod(PasswordTransformationMethod.getInstance());
            field.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // count is 1 when exactly one character was inserted. Deletions (count 0) and
                    // pastes of several characters do nothing.
                    if (count == 1) {
                        // Rebuilt from all four fields on every keystroke, so a corrected earlier
                        // box is picked up. For example, 1, 2, 0 and 7 give "1207".
                        enteredPin = pinField1.getText().toString().trim() + pinField2.getText().toString().trim()
                                + pinField3.getText().toString().trim() + pinField4.getText().toString().trim();
                        if (nextField != null) {
                            nextField.requestFocus();
                        } else {
                            Intent intent = new Intent(Admin_e1_Registration_mPIN_1_Input.this, Admin_f1_Registration_mPIN_2_Input.class);
                            intent.putExtra("Name", fullName);
                            intent.putExtra("tID", adminId);
                            // Sent as an int, so leading zeros drop: "0042" arrives as 42. The
                            // confirmation step parses its own input the same way, so the two
                            // values still compare equal.
                            intent.putExtra("pin", Integer.parseInt(enteredPin));
                            // Finished before the next screen starts, so back from the
                            // confirmation does not return to this screen.
                            finish();
                            startActivity(intent);
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }
        // Focus starts on the first box so typing can begin at once.
        pinField1.requestFocus();
    }
}
