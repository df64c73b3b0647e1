/*
 * Collects a four-digit PIN through four one-character fields, moving focus forward as each digit
 * arrives. When the fourth digit comes in, it reads the class, section, roll and name that
 * StudentPIN stored in the "school" preferences. It then starts a one-time read of that
 * class-and-section node and hands the snapshot to StudentPinListener together with this activity.
 * The entered digits (enteredPin, pin) and the loaded identifiers sit in public fields of the
 * activity passed to that listener. Each field displays "*" in place of its digit.
 */
package in.talbedor.skoolbuddy.kolkata.unionChapel2;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.TransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.DatabaseProvider;
import unnamed.StringUtils;
import unnamed.StudentPinListener;

public class StudentPIN2 extends AppCompatActivity {


    /**
     * The four fields hold the PIN digits in order, pin1 first.
     */
    public EditText pin1,pin2,pin3,pin4;
    public String enteredPin = "";
    public String class_name = "";
    public String section_name = "";
    public String roll = "";
    public String student_name = "";
    /**
     * Numeric form of enteredPin, set only when the fourth digit is typed. Leading zeros are lost,
     * so "0427" becomes 427.
     */
    public Integer pin = 0;

    public ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_student_pin2 );

        pin1 = (EditText)findViewById( R.id.student_pin1 );
        pin2 = (EditText)findViewById( R.id.student_pin2 );
        pin3 = (EditText)findViewById( R.id.student_pin3 );
        pin4 = (EditText)findViewById( R.id.student_pin4 );

        // Only pin1 is switched to numeric input in code.
        pin1.setRawInputType( InputType.TYPE_CLASS_NUMBER );

        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        progressBar.setVisibility( View.INVISIBLE );

        // Focus starts on the first field so the first typed digit lands in pin1.
        pin1.requestFocus();

        pin1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is the number of characters just inserted. A deletion has count 0, so it
                // neither rebuilds enteredPin nor moves focus. A paste of several characters has
                // count above 1 and is also ignored.
                if (count == 1){
                    // The builder starts empty because pin1 has no earlier digits.
                    enteredPin = StringUtils.appendDigit( pin1, new StringBuilder() );
                    pin2.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        pin2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count == 1){
                    // The prefix is rebuilt from pin1's current text rather than taken from
                    // enteredPin, so a changed earlier digit is picked up here.
                    enteredPin = StringUtils.appendDigit( pin2, new StringBuilder().append( pin1.getText() ) );
                    pin3.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        pin3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count == 1){
                    // pin1 and pin2 are re-read in order, so enteredPin always follows field
                    // order, not typing order.
                    enteredPin = StringUtils.appendDigit( pin3, new StringBuilder().append( pin1.getText() ).append( pin2.getText() ) );
                    pin4.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        pin4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count == 1){
                    // Only this last watcher goes on to trigger the lookup. Retyping digit four
                    // starts a fresh read each time.
                    enteredPin = StringUtils.appendDigit( pin4, new StringBuilder().append( pin1.getText() ).append( pin2.getText() ).append( pin3.getText() ) );

                    // Integer.valueOf throws NumberFormatException if enteredPin holds a non-digit
                    // character. Four digits always fit in an int.
                    pin = Integer.valueOf( enteredPin );

                    // The preferences are re-read at each lookup, so they reflect StudentPIN's
                    // last commit. A missing key yields "" here.
                    SharedPreferences sharedPreferences = getSharedPreferences( "school", Context.MODE_PRIVATE );
                    class_name = sharedPreferences.getString( "studentclass", "" );
                    section_name = sharedPreferences.getString( "studentsection", "" );
                    roll = sharedPreferences.getString( "studentroll", "" );
                    student_name = sharedPreferences.getString( "studentname", "" );

                    // The bar is shown before the asynchronous read starts.
                    progressBar.setVisibility( View.VISIBLE );
                    unnamed.DatabaseReference rootDatabaseReference = DatabaseProvider.getInstance().getReference();
                    // Reads the whole section node once, not a single student's entry. The
                    // listener gets this activity to reach enteredPin, pin and the loaded fields.
                    rootDatabaseReference.child( "unionChapel" ).child( "r_student" ).child( class_name ).child( section_name ).addListenerForSingleValueEvent( new StudentPinListener( StudentPIN2.this ) );
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Returns the single character "*" for any source, so each one-digit field shows one star
        // instead of its digit.
        pin1.setTransformationMethod( new TransformationMethod() {
            @Override
            public CharSequence getTransformation(CharSequence source, View view) {
                return "*";
            }

            // Left empty: the masking does not change with focus.
            @Override
            public void onFocusChanged(View view, CharSequence charSequence, boolean b, int i, Rect rect) {

            }
        } );

        pin2.setTransformationMethod( new TransformationMethod() {
            @Override
            public CharSequence getTransformation(CharSequence source, View view) {
                return "*";
            }

            @Override
            public void onFocusChanged(View view, CharSequence charSequence, boolean b, int i, Rect rect) {

            }
        } );

        pin3.setTransformationMethod( new TransformationMethod() {
            @Override
            public CharSequence getTransformation(CharSequence source, View view) {
                return "*";
            }

            @Override
            public void onFocusChanged(View view, CharSequence charSequence, boolean b, int i, Rect rect) {

            }
        } );

        pin4.setTransformationMethod( new TransformationMethod() {
            @Override
            public CharSequence getTransformation(CharSequence source, View view) {
                return "*";
            }

            @Override
            public void onFocusChanged(View view, CharSequence charSequence, boolean b, int i, Rect rect) {

            }
        } );
    }

}
