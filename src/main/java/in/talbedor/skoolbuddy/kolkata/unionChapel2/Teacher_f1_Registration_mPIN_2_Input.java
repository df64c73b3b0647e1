/*
 * Confirms the mPIN by asking for the same four digits again and comparing them with the number
 * passed from the first mPIN screen. Digits are typed into four masked one-character fields that
 * pass focus forward, and the fourth digit triggers the comparison. On a match it writes the pin
 * and a true flag under unionChapel/r_teacher/<id> in the database, stores name, type and id in
 * the "school" preferences and opens HomeScreen. On a mismatch it shows an alert that cannot be
 * cancelled, whose button is handled by RegistrationMpinClickListener.
 */
package in.talbedor.skoolbuddy.kolkata.unionChapel2;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.TransformationMethod;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.DatabaseProvider;
import unnamed.RegistrationMpinClickListener;
import unnamed.StringUtils;
import unnamed.DatabaseReference;

public class Teacher_f1_Registration_mPIN_2_Input extends AppCompatActivity {

    public EditText confirmPinField1, confirmPinField2, confirmPinField3, confirmPinField4;

    /**
     * confirmedPin holds the second entry, and pin holds the first entry received from the
     * previous screen.
     */
    public int confirmedPin =0;
    public int pin = 0;

    public String enteredPin = "",name="",id="";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_f1_registration_mpin_2_input);

        name = getIntent().getStringExtra("Name");
        id = getIntent().getStringExtra("id");

        confirmPinField1 = findViewById(R.id.pin1);
        confirmPinField2 = findViewById(R.id.pin2);
        confirmPinField3 = findViewById(R.id.pin3);
        confirmPinField4 = findViewById(R.id.pin4);

        // Restricts editText only for Numbers
        confirmPinField1.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        // Defaults to 0 when the extra is absent, in which case only the entry 0000, which parses
        // to 0, would match.
        pin = getIntent().getIntExtra("pin",0);

        confirmPinField1.requestFocus();

        // Jump to next EditText if a character is entered
        confirmPinField1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only an insertion of one character moves focus on; deletions report 0 inserted
                // characters and are ignored.
                if (i2 == 1) {
                    enteredPin = StringUtils.appendText(confirmPinField1, new StringBuilder().append(enteredPin));
                    confirmPinField2.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }


        });
        confirmPinField2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (i2 == 1) {
                    enteredPin = StringUtils.appendText(confirmPinField2, new StringBuilder().append(enteredPin));
                    confirmPinField3.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        confirmPinField3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (i2 == 1) {
                    enteredPin = StringUtils.appendText(confirmPinField3, new StringBuilder().append(enteredPin));
                    confirmPinField4.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        confirmPinField4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (i2 == 1) {
                    // Joins the current texts of all four fields. Example: 0, 1, 2, 3 gives
                    // "0123", which Integer.valueOf turns into 123.
                    enteredPin = confirmPinField1.getText().toString() + confirmPinField2.getText().toString() + confirmPinField3.getText().toString() + confirmPinField4.getText().toString();
                    confirmedPin = Integer.valueOf(enteredPin);

                    // The comparison is numeric, and both screens parse the same way, so 0123
                    // typed on each screen compares 123 with 123.
                    if (pin == confirmedPin)

                    {
                        // ############### Write teacher registration operation in Firebase ###############
                        final DatabaseReference databaseReference= DatabaseProvider.getInstance().getReference();

                        // The pin is stored as the decimal string of the int, so an entry of 0123
                        // is written as "123".
                        databaseReference.child("unionChapel").child("r_teacher").child(id).child("pin").setValue(String.valueOf(confirmedPin));
                        // Both setValue calls are issued without waiting on their results, and the
                        // code goes on at once to the preferences and the next screen.
                        databaseReference.child("unionChapel").child("r_teacher").child(id).child("flag").setValue(true);

                        // ############### Write teacher registration in Shared Pref ###############
                        SharedPreferences prefs =getSharedPreferences("school", MODE_PRIVATE );
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putString("studentname",name);
                        editor.putString("type","r_teacher");
                        editor.putString("ID",id);
                        // commit writes synchronously and returns only after the save, so the
                        // values are stored before HomeScreen opens. The teacher's name goes under
                        // the "studentname" key, and "type" records "r_teacher".
                        editor.commit();

                        Intent intent = new Intent(Teacher_f1_Registration_mPIN_2_Input.this, HomeScreen.class);
                        // finish() removes this screen, so Back from HomeScreen does not return to
                        // the pin entry.
                        finish();
                        startActivity(intent);
                    }
                    else

                    {
                        // Because it is not cancellable, Back and taps outside do not close the
                        // dialog; the positive button is its only exit.
                        new AlertDialog.Builder(Teacher_f1_Registration_mPIN_2_Input.this)
                                .setTitle("TEACHER REGISTRATION")
                                .setMessage("mPIN not match \nTry again...")
                                .setCancelable(false)
                                .setPositiveButton(android.R.string.yes, new RegistrationMpinClickListener(Teacher_f1_Registration_mPIN_2_Input.this))
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .show();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Hiding the Keypad Input
        confirmPinField1.setTransformationMethod(new TransformationMethod() {
            @Override
            public CharSequence getTransformation(CharSequence charSequence, View view) {
                return "*";
            }

            @Override
            public void onFocusChanged(View view, CharSequence charSequence, boolean b, int i, Rect rect) {

            }
        });
        confirmPinField2.setTransformationMethod(new TransformationMethod() {
            @Override
            public CharSequence getTransformation(CharSequence charSequence, View view) {
                return "*";
            }

            @Override
            public void onFocusChanged(View view, CharSequence charSequence, boolean b, int i, Rect rect) {

            }
        });
        confirmPinField3.setTransformationMethod(new TransformationMethod() {
            @Override
            public CharSequence getTransformation(CharSequence charSequence, View view) {
                return "*";
            }

            @Override
            public void onFocusChanged(View view, CharSequence charSequence, boolean b, int i, Rect rect) {

            }
        });
        confirmPinField4.setTransformationMethod(new TransformationMethod() {
            @Override
            public CharSequence getTransformation(CharSequence charSequence, View view) {
                return "*";
            }

            @Override
            public void onFocusChanged(View view, CharSequence charSequence, boolean b, int i, Rect rect) {

            }
        });
    }
}
