/*
 * Collects a four-digit mPIN as the first step of teacher registration, using four one-character
 * fields that each move focus to the next field when a digit is typed. Name and id arrive as
 * intent extras and are passed on unchanged. When the fourth field receives a digit, the texts of
 * all four fields are joined, parsed to an Integer and sent with name and id to
 * Teacher_f1_Registration_mPIN_2_Input for confirmation. Each field masks its content by drawing
 * "*".
 */
package in.talbedor.skoolbuddy.kolkata.unionChapel2;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.TransformationMethod;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.StringUtils;

public class Teacher_e1_Registration_mPIN_1_Input extends AppCompatActivity {

    public EditText pinField1, pinField2, pinField3, pinField4;
    /**
     * enteredPin grows by one digit in the first three listeners, but the fourth listener rebuilds
     * it from the field texts, so only that rebuilt value is sent on.
     */
    public String name = "", enteredPin = "", id="";
    /**
     * Starts from the incoming "pin" extra and is replaced by the typed value before it is sent
     * on.
     */
    public Integer pin=0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_e1_registration_mpin_1_input);

        name = getIntent().getStringExtra("Name");
        id = getIntent().getStringExtra("id");

        getIntent().getStringExtra("email");
        getIntent().getStringExtra("password");
        // Integer.parseInt throws NumberFormatException when the "pin" extra is absent or not a
        // decimal number, so the launching intent must carry one.
        pin = Integer.parseInt(getIntent().getStringExtra("pin"));

        pinField1 = findViewById(R.id.pin1);
        pinField2 = findViewById(R.id.pin2);
        pinField3 = findViewById(R.id.pin3);
        pinField4 = findViewById(R.id.pin4);

        // Restricts editText only for Numbers
        pinField1.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        // Focus starts on the first field so the first typed digit lands there and the chain of
        // focus moves begins.
        pinField1.requestFocus();

        // Jump to next EditText if a character is entered
        pinField1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The last argument is the number of characters just inserted: typing one digit
                // reports 1 and a deletion reports 0, so only a newly typed digit moves focus on.
                if (i2 == 1) {
                    enteredPin = StringUtils.appendText(pinField1, new StringBuilder().append(enteredPin));
                    pinField2.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        pinField2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (i2 == 1) {
                    enteredPin = StringUtils.appendText(pinField2, new StringBuilder().append(enteredPin));
                    pinField3.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        pinField3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (i2 == 1) {
                    enteredPin = StringUtils.appendText(pinField3, new StringBuilder().append(enteredPin));
                    pinField4.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        pinField4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (i2 == 1) {
                    // Reading all four fields, rather than the accumulated enteredPin, makes the
                    // result match what the fields hold now. Example: digits 4, 0, 7, 1 give
                    // "4071" and pin 4071, while 0, 1, 2, 3 give "0123" and pin 123.
                    enteredPin = pinField1.getText().toString() + pinField2.getText().toString() + pinField3.getText().toString() + pinField4.getText().toString();
                    pin = Integer.valueOf(enteredPin);
                    Intent intent = new Intent(Teacher_e1_Registration_mPIN_1_Input.this, Teacher_f1_Registration_mPIN_2_Input.class);
                    intent.putExtra("Name",name);
                    intent.putExtra("id",id);
                    // pin goes out as an Integer under "pin", and the confirm screen reads it with
                    // getIntExtra.
                    intent.putExtra("pin",pin);
                    startActivity(intent);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Hiding the Keypad Input
        pinField1.setTransformationMethod(new TransformationMethod() {
            @Override
            public CharSequence getTransformation(CharSequence charSequence, View view) {
                return "*";
            }

            @Override
            public void onFocusChanged(View view, CharSequence charSequence, boolean b, int i, Rect rect) {

            }
        });
        pinField2.setTransformationMethod(new TransformationMethod() {
            @Override
            public CharSequence getTransformation(CharSequence charSequence, View view) {
                return "*";
            }

            @Override
            public void onFocusChanged(View view, CharSequence charSequence, boolean b, int i, Rect rect) {

            }
        });
        pinField3.setTransformationMethod(new TransformationMethod() {
            @Override
            public CharSequence getTransformation(CharSequence charSequence, View view) {
                return "*";
            }

            @Override
            public void onFocusChanged(View view, CharSequence charSequence, boolean b, int i, Rect rect) {

            }
        });
        pinField4.setTransformationMethod(new TransformationMethod() {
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
