/*
 * Takes a four-digit PIN through four single-character fields, each masked with "*". Entering a
 * character moves focus to the next field. Each field's watcher rebuilds the PIN from the fields
 * before it plus its own text through appendPinDigit and stores the result in pin. When the fourth
 * character arrives, the PIN is parsed into AppState.pinValue and the second PIN screen opens with
 * the same extras. Coming back to this screen (onRestart) clears every field and pin, so entry
 * starts again at the first field.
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
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.AppState;
import unnamed.StringUtils;

public class Parent_Registration_f1_InputmPIN1_Input extends AppCompatActivity{

    public Bundle parentbundle;
    public EditText m1;
    public EditText m2;
    public EditText m3;
    public EditText m4;
    /**
     * The PIN built so far, from the fields that have received a character. onRestart resets it to
     * empty.
     */
    public String pin="";


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.parent_login_screen_5);

        parentbundle = getIntent().getExtras();
        /* --  Input Section -- */
        m1=(EditText)findViewById(R.id.m1);
        m2=(EditText)findViewById(R.id.m2);
        m3=(EditText)findViewById(R.id.m3);
        m4=(EditText)findViewById(R.id.m4);

        // Only m1 is given a numeric input type in this code.
        m1.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        m1.requestFocus();
        showSoftKeyboard(m1);

        /*----------------------------------PIN Input Code--------------------------------------------------*/
        m1.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count==1 means one character was inserted in this change. A deletion (count 0)
                // or a paste of several characters does not move focus.
                if(count==1)
                {
                    // Starts from an empty builder, since m1 has no field before it.
                    pin=StringUtils.appendPinDigit(m1,new StringBuilder());
                    m2.requestFocus();
                }
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        m2.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(count==1)
                {
                    // The prefix is m1's text, so with "1" in m1 the result is built from "1" plus
                    // m2's entry.
                    pin=StringUtils.appendPinDigit(m2,new StringBuilder().append(m1.getText()));
                    m3.requestFocus();
                }
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        m3.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(count==1)
                {
                    // The prefix is m1 followed by m2, so the PIN grows one field at a time in
                    // field order.
                    pin=StringUtils.appendPinDigit(m3,new StringBuilder().append(m1.getText()).append(m2.getText()));
                    m4.requestFocus();
                }
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        m4.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(count==1)
                {
                    pin=StringUtils.appendPinDigit(m4,new StringBuilder().append(m1.getText()).append(m2.getText()).append(m3.getText()));
                    // Integer.valueOf throws NumberFormatException when pin is not an integer
                    // string, and a leading zero is dropped, so "0123" becomes 123.
                    AppState.pinValue=Integer.valueOf(pin);
                    // Only the fourth field starts the next screen. The PIN is passed through
                    // AppState, not through the bundle.
                    Intent intent = new Intent(Parent_Registration_f1_InputmPIN1_Input.this,Parent_Registration_g1_InputmPIN2_Input.class);
                    intent.putExtras(parentbundle);
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT,0);

                    startActivity(intent);
                }
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        /*-------------------------PIN Entry Masking Code-----------------------------------------------------*/
        m1.setTransformationMethod(new TransformationMethod() {
            @Override
            public CharSequence getTransformation(CharSequence source, View view) {
                // Returns "*" for any source text, including empty text, so the shown text is a
                // single star whatever was typed.
                return "*";
            }

            @Override
            public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
            }
        });


        m2.setTransformationMethod(new TransformationMethod() {
            @Override
            public CharSequence getTransformation(CharSequence source, View view) {
                return "*";
            }

            @Override
            public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
            }
        });


        m3.setTransformationMethod(new TransformationMethod() {
            @Override
            public CharSequence getTransformation(CharSequence source, View view) {
                return "*";
            }

            @Override
            public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
            }
        });


        m4.setTransformationMethod(new TransformationMethod() {
            @Override
            public CharSequence getTransformation(CharSequence source, View view) {
                return "*";
            }

            @Override
            public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();

    }
    @Override
    public void onRestart() {

        super.onRestart();
        // Clearing a field fires its watcher with count 0, so the reset causes no focus jump and
        // no navigation.
        m1.setText("");
        m2.setText("");
        m3.setText("");
        m4.setText("");
        m1.requestFocus();
        // pin is emptied as well. AppState.pinValue is left unchanged until four new characters
        // are entered.
        pin = "";

    }

    public void showSoftKeyboard(View view){
        if(view.requestFocus()){
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.showSoftInput(view,InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
