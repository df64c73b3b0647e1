/*
 * Collects a four-digit PIN across four one-character fields and starts a check once the fourth is
 * typed. When one character is inserted, each field's watcher rebuilds pinInput from all four
 * fields and moves focus to the next. The fourth watcher also parses pinValue, reads the saved
 * student name and shows progress. It then reads the "r_teacher" entry under "unionChapel" once
 * through PinCheckListener, which receives this activity. Each field displays a single asterisk in
 * place of its text.
 */
package in.talbedor.skoolbuddy.kolkata.unionChapel2.classes;

import android.app.Activity;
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

import in.talbedor.skoolbuddy.kolkata.unionChapel2.Parent_authentication;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

import unnamed.AppState;
import unnamed.DatabaseReference;
import unnamed.DatabaseProvider;
import unnamed.PinCheckListener;
import unnamed.StringUtils;

public class TeacherPIN extends AppCompatActivity {

    /**
     * Public, so a listener holding this activity can read the fields and the values gathered
     * below.
     */
    public EditText pinDigit1, pinDigit2,pinDigit3,pinDigit4;
    public ProgressBar progressBar;
    public String studentName="";
    /**
     * Set from pinInput only when the fourth field gets a character; stays 0 until then.
     */
    public Integer pinValue=0;
    public String pinInput="";

    /**
     * Joins the four fields in order, and an empty field adds nothing; with only the first and
     * fourth filled as "5" and "9" the result is "59".
     */
    private String currentPin() {
        return pinDigit1.getText().toString() + pinDigit2.getText().toString()
                + pinDigit3.getText().toString() + pinDigit4.getText().toString();
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.pin_field);

        pinDigit1 = (EditText) findViewById(R.id.teacher_pindigit1);
        pinDigit2 = (EditText) findViewById(R.id.teacher_pindigit2);
        pinDigit3 = (EditText) findViewById(R.id.teacher_pindigit3);
        pinDigit4 = (EditText) findViewById(R.id.teacher_pindigit4);

        // Sets a number keyboard for the first field only, without filtering what is stored; the
        // other three keep whatever input type the layout gives them.
        pinDigit1.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);

        // INVISIBLE keeps the bar's space in the layout, so nothing shifts when it appears.
        progressBar.setVisibility(View.INVISIBLE);
        pinDigit1.requestFocus();


        pinDigit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {


                // count is the number of characters just inserted, so typing one digit moves on; a
                // deletion (count 0) or a paste of several characters leaves focus where it is.
                if(count == 1){
                    pinInput = currentPin();
                    pinDigit2.requestFocus();
                }

            }
        });
        pinDigit2.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

                if(count == 1){
                    pinInput = currentPin();
                    pinDigit3.requestFocus();
                }

            }
        });
        pinDigit3.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                if(count == 1){
                    pinInput = currentPin();
                    pinDigit4.requestFocus();
                }

            }
        });

        pinDigit4.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                if(count == 1){
                    pinInput = currentPin();
                    // Integer.valueOf drops leading zeros, so "0427" becomes 427.
                    pinValue = Integer.valueOf(pinInput);

                    Activity activity = TeacherPIN.this;
                    String schoolPrefsName = Parent_authentication.schoolPrefsName;
                    SharedPreferences sp = activity.getSharedPreferences("school", MODE_PRIVATE);
                    // Read from the same "school" preferences Welcome uses; a missing key gives
                    // "".
                    studentName = sp.getString("studentname", "");
                    progressBar.setVisibility(View.VISIBLE);


                    // check PIN
                    DatabaseReference rootRef = DatabaseProvider.getInstance().getReference();
                    String appName = AppState.appId;
                    final DatabaseReference teacherRef = rootRef.child("unionChapel").child("r_teacher");
                    // The entry is fetched once per character typed into the fourth field, so each
                    // new digit there starts another read.
                    teacherRef.addListenerForSingleValueEvent(new PinCheckListener(TeacherPIN.this));
                }


            }
        });

        // Returning "*" for any source makes the field show one asterisk whatever it holds; focus
        // changes need no handling.
        pinDigit1.setTransformationMethod(new TransformationMethod() {
            @Override
            public CharSequence getTransformation(CharSequence source, View view) {
                return "*";
            }
            @Override
            public void onFocusChanged(View view, CharSequence sourceText, boolean focused,
                                       int direction, Rect previouslyFocusedRect) {
            }
        });

        pinDigit2.setTransformationMethod(new TransformationMethod() {
            @Override
            public CharSequence getTransformation(CharSequence source, View view) {
                return "*";
            }
            @Override
            public void onFocusChanged(View view, CharSequence sourceText, boolean focused,
                                       int direction, Rect previouslyFocusedRect) {
            }
        });

        pinDigit3.setTransformationMethod(new TransformationMethod() {
            @Override
            public CharSequence getTransformation(CharSequence source, View view) {
                return "*";
            }
            @Override
            public void onFocusChanged(View view, CharSequence sourceText, boolean focused,
                                       int direction, Rect previouslyFocusedRect) {
            }
        });

        pinDigit4.setTransformationMethod(new TransformationMethod() {
            @Override
            public CharSequence getTransformation(CharSequence source, View view) {
                return "*";
            }
            @Override
            public void onFocusChanged(View view, CharSequence sourceText, boolean focused,
                                       int direction, Rect previouslyFocusedRect) {
            }
        });


    }


}
