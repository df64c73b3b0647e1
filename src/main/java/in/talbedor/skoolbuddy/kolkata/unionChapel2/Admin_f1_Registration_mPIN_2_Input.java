/*
 * Second mPIN screen. It uses the same four-box entry as the first, but the fourth digit calls
 * confirmPin, which compares the typed PIN with the "pin" extra. On a mismatch, a dialog hands off
 * to MpinRegistrationRedirect. On a match, it creates the Firebase Auth account from the ID and
 * the password stored earlier in the "school" preferences. Only when that task succeeds does it
 * write the database entry, the local session and the device token, and then restart at Welcome.
 */
package in.talbedor.skoolbuddy.kolkata.unionChapel2;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.iid.FirebaseInstanceId;

import unnamed.DatabaseReference;
import unnamed.DatabaseProvider;
import unnamed.MpinRegistrationRedirect;
import unnamed.TeacherTokenSaver;

/**
 * Admin registration: the mPIN again. A match makes the sign-in account; once it exists, admin_pin
 * and flag go under unionChapel/r_admin/<tID>, the admin into the "school" preferences and the
 * device token (TeacherTokenSaver), then the app starts afresh. A failed account shows a toast and
 * writes nothing; a mismatch goes back to the first mPIN step.
 */
public class Admin_f1_Registration_mPIN_2_Input extends AppCompatActivity {

    public EditText confirmPinField1, confirmPinField2, confirmPinField3, confirmPinField4;
    public String fullName = "", adminId = "", enteredPin = "";
    /**
     * The PIN from the first step; it is 0 if the extra is missing.
     */
    public int pin = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_f1_registration_mpin_2_input);
        setTitle(R.string.admin_registration_title);

        fullName = getIntent().getStringExtra("Name");
        adminId = getIntent().getStringExtra("tID");
        pin = getIntent().getIntExtra("pin", 0);

        confirmPinField1 = findViewById(R.id.pin1);
        confirmPinField2 = findViewById(R.id.pin2);
        confirmPinField3 = findViewById(R.id.pin3);
        confirmPinField4 = findViewById(R.id.pin4);

        EditText[] fields = {confirmPinField1, confirmPinField2, confirmPinField3, confirmPinField4};
        for (int i = 0; i < fields.length; i++) {
            final EditText field = fields[i];
            final EditText nextField = i + 1 < fields.length ? fields[i + 1] : null;
            field.setRawInputType(InputType.TYPE_CLASS_NUMBER);
            field.setTransformationMethod(PasswordTransformationMethod.getInstance());
            field.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Only a single inserted character counts; deletions and multi-character
                    // changes do nothing.
                    if (count == 1) {
                        enteredPin = confirmPinField1.getText().toString().trim()
                                + confirmPinField2.getText().toString().trim()
                                + confirmPinField3.getText().toString().trim()
                                + confirmPinField4.getText().toString().trim();
                        if (nextField != null) {
                            nextField.requestFocus();
                        } else {
                            // Parsed as an int just like the first step, so "0042" compares as 42
                            // against the stored value.
                            confirmPin(Integer.parseInt(enteredPin));
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }
        confirmPinField1.requestFocus();
    }

    public void confirmPin(final int confirmedPin) {
        // The two entries are compared as integers. For example, a first entry of 1207 and a
        // second of 1270 differ, so the retry dialog shows.
        if (confirmedPin != pin) {
            new AlertDialog.Builder(this)
                    .setTitle("ADMIN REGISTRATION")
                    .setMessage("mPIN not match \nTry again...")
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.yes, new MpinRegistrationRedirect(this))
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
            // Nothing is created or written on a mismatch.
            return;
        }
        // Declared final so the completion callback below can use it. It holds the password the
        // password step saved under "location".
        final SharedPreferences prefs = getSharedPreferences("school", MODE_PRIVATE);
        // The account Welcome signs in with: the same address Welcome builds, and the password chosen
        // before. The registration is written only once the account exists.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(
                "a_" + adminId.toLowerCase() + "@"+"h"+"o"+"t"+"m"+"a"+"i"+"l"+"."+"c"+"o"+"m", prefs.getString("location", ""))
                .addOnCompleteListener(this, new OnCompleteListener<Object>() {
            @Override
            public void onComplete(Task<Object> task) {
                // If account creation fails (for example, the address is already registered or the
                // password is rejected), only a toast appears. The user stays on this screen, and
                // the database and preferences are untouched.
                if (!task.isSuccessful()) {
                    Toast.makeText(getApplicationContext(), "Registration failed, try again...", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The outer activity, needed for the token saver and the Intent because this code
                // is inside an anonymous class.
                Admin_f1_Registration_mPIN_2_Input activity = Admin_f1_Registration_mPIN_2_Input.this;
                DatabaseReference adminRef = DatabaseProvider.getInstance().getReference()
                        .child("unionChapel").child("r_admin").child(adminId);
                // The PIN is stored as a number, next to flag set to true. The two writes are
                // separate and their results are not awaited.
                adminRef.child("admin_pin").setValue(confirmedPin);
                adminRef.child("flag").setValue(true);

                // These keys make up the session that other screens read: studentname holds the
                // admin's name, type holds the role node and ID holds the plain ID. commit writes
                // them before the restart.
                prefs.edit().putString("studentname", fullName).putString("type", "r_admin")
                        .putString("ID", adminId).commit();

                // The token fetch is started but not awaited; the restart below follows at once.
                FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new TeacherTokenSaver(activity));

                Intent intent = new Intent(activity, Welcome.class);
                // NEW_TASK with CLEAR_TASK removes every registration screen from the back stack,
                // so Welcome starts as the only activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
    }
}
