/*
 * Drives entry of a four-digit PIN and the follow-up database and messaging work once it matches.
 * Each box's text watcher reacts only to a single-character insertion by updating enteredPin and
 * moving focus to the next box, so digits are entered left to right. The fourth box runs the
 * check. studentId is filled from the launching intent in onCreate and is the shared state both
 * database paths use, as the "p_" key under r_parent. The static helpers take this activity as an
 * argument and pass it to listener classes, so those listeners can return to this screen for the
 * next step.
 */
package in.talbedor.skoolbuddy.kolkata.unionChapel2;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.TransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.iid.FirebaseInstanceId;

import unnamed.AppState;
import unnamed.ChildIdUpdateListener;
import unnamed.ChildLookupCallback;
import unnamed.DialogClickListener;
import unnamed.RedirectToWelcomeListener;
import unnamed.StringUtils;
import unnamed.TokenResultListener;
import unnamed.DatabaseProvider;
import unnamed.DatabaseReference;
import unnamed.InstanceIdResult;

/**
 * Second screen of the parent registration PIN flow. Four one-digit boxes build a PIN, which is
 * checked against AppState.pinValue. A match starts a lookup under the parent record. A mismatch
 * shows a warning dialog.
 */
public class Parent_Registration_g1_InputmPIN2_Input extends AppCompatActivity {

    public String msgRegistrationSuccess = "";
    public String msgEndAll = "";
    public String msgEndOne = "";

    public EditText pinBox1, pinBox2, pinBox3, pinBox4;
    public ProgressBar progressBar;
    /**
     * Holds the four digits parsed as an int, so leading zeros are lost: "0427" becomes 427. The
     * check against AppState.pinValue is numeric.
     */
    public int pinValue =0;
    /**
     * Digits are appended in the order the boxes fire, and the PIN is rebuilt from the four boxes
     * when the last box receives a digit. Each box adds at most one character per insertion.
     */
    public String enteredPin = "";
    public String pendingValue = "";
    public String pendingLabel = "";
    public String parentName = "";
    /**
     * Extras of the launching intent; onCreate reads "ID" and "parentname" from it without a null
     * check, so the activity must be started with extras.
     */
    public Bundle extras;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.parent_registration_m_pin_action);

        progressBar=findViewById(R.id.progressBar);
        // Kept hidden until the fourth digit starts the check.
        progressBar.setVisibility(View.INVISIBLE);

        pinBox1 = findViewById(R.id.etPin1);
        pinBox2 = findViewById(R.id.etPin2);
        pinBox3 = findViewById(R.id.etPin3);
        pinBox4 = findViewById(R.id.etPin4);
        // Only the first box gets a numeric raw input type here; the other three keep whatever the
        // layout sets.
        pinBox1.setRawInputType(InputType.TYPE_CLASS_NUMBER);

        extras = getIntent().getExtras();
        // studentId becomes the suffix of the parent key, e.g. "42" gives "p_42", in both the
        // lookup here and saveChildIdToParent.
        studentId =extras.getString("ID");
        parentName = extras.getString("parentname");

        pinBox1.requestFocus();
        // Focus and keyboard go to the first box so entry starts at digit one.
        showSoftKeyboard(pinBox1);

/**
 *====================================================
 * Listens for a character added to a pin box.
 * It is added to each box.
 ====================================================*/
        pinBox1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is the number of characters just inserted, so deletions (count 0) and
                // multi-character pastes do not advance focus or touch enteredPin.
                if (count==1){
                    // enteredPin is replaced by what StringUtils.appendText returns for this box
                    // and a builder seeded with the digits so far.
                    enteredPin = StringUtils.appendText(pinBox1 , new StringBuilder().append(enteredPin));
                    // Moving focus on makes the next typed digit land in the second box.
                    pinBox2.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        pinBox2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count==1){
                    enteredPin = StringUtils.appendText(pinBox2 , new StringBuilder().append(enteredPin));
                    pinBox3.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        pinBox3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count==1){
                    enteredPin = StringUtils.appendText(pinBox3, new StringBuilder().append(enteredPin));
                    pinBox4.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        pinBox4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (count==1){
                    // The PIN is rebuilt from the current text of all four boxes rather than from
                    // enteredPin, so edits to earlier boxes count; "1","2","3","4" gives "1234".
                    enteredPin = pinBox1.getText().toString() + pinBox2.getText() + pinBox3.getText() + pinBox4.getText();
                    // An earlier box left empty shortens the string, e.g. "", "2", "3", "4" parses
                    // to 234; text that is not a number makes Integer.valueOf throw
                    // NumberFormatException.
                    pinValue = Integer.valueOf(enteredPin);

                    // Shown before the comparison; the mismatch branch hides it again, while the
                    // match branch leaves it visible while the read runs.
                    progressBar.setVisibility(View.VISIBLE);
                    if(AppState.pinValue ==pinValue){

                        DatabaseReference myRef;
                        myRef = DatabaseProvider.getInstance().getReference().child("unionChapel").child("r_parent");

                        // A single one-time read under r_parent keyed by "p_" and studentId with
                        // "child_id"; ChildLookupCallback receives this activity to act on the
                        // result.
                        StringUtils.childKeyPath(StringUtils.startBuilder("p_"), studentId, myRef, "child_id").addListenerForSingleValueEvent(new ChildLookupCallback(Parent_Registration_g1_InputmPIN2_Input.this));

                    }else {

                        // No request was started, so the spinner is hidden right away.
                        progressBar.setVisibility(View.INVISIBLE);

                        String oops = Parent_Registration_g1_InputmPIN2_Input.this.getString(R.string.stock_warning);

                        // The dialog cannot be dismissed by back or an outside tap, so the user
                        // must press the positive button, which DialogClickListener handles with
                        // code 1.
                        new AlertDialog.Builder(Parent_Registration_g1_InputmPIN2_Input.this)
                            .setTitle("PARENT REGISTRATION")
                            .setMessage(oops)
                            .setCancelable(false)
                            .setPositiveButton(android.R.string.yes, new DialogClickListener(Parent_Registration_g1_InputmPIN2_Input.this , 1))
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .show();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

/**
 *====================================================
 * Masks each pin box with "*".
 ====================================================*/
        pinBox1.setTransformationMethod(new TransformationMethod() {
            @Override
            public CharSequence getTransformation(CharSequence source, final View view) {
                // Returns a single "*" whatever the source text is, so a box shows one star for
                // its one digit, and would still show one star if it held more.
                return "*";
            }

            @Override
            public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {

            }
        });

        pinBox2.setTransformationMethod(new TransformationMethod() {
            @Override
            public CharSequence getTransformation(CharSequence source, final View view) {
                return "*";
            }

            @Override
            public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {

            }
        });

        pinBox3.setTransformationMethod(new TransformationMethod() {
            @Override
            public CharSequence getTransformation(CharSequence source, final View view) {
                return "*";
            }

            @Override
            public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {

            }
        });

        pinBox4.setTransformationMethod(new TransformationMethod() {
            @Override
            public CharSequence getTransformation(CharSequence source, final View view) {
                return "*";
            }

            @Override
            public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {

            }
        });


    }

    /**
     * The keyboard is requested only when the view actually takes focus; SHOW_IMPLICIT asks for it
     * as an implicit request rather than a forced one.
     */
    public void showSoftKeyboard(View view) {
// Shows the software keyboard
        if (view.requestFocus()) {
            InputMethodManager imm = (InputMethodManager)
                    getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Stays "" until onCreate copies the "ID" extra into it.
     */
    public String  studentId = "";





    /**
     * Uses the path unionChapel/r_parent/p_<studentId>/child_id/<givenName2>, so with studentId
     * "42" and givenName2 "anna" it reads p_42/child_id/anna once and hands the snapshot to
     * ChildIdUpdateListener.
     */
    public static void saveChildIdToParent(Parent_Registration_g1_InputmPIN2_Input input, String givenName2) {
        DatabaseReference myRef = DatabaseProvider.getInstance().getReference().child("unionChapel").child("r_parent").child(StringUtils.startBuilder("p_").append(input.studentId).toString()).child("child_id");
        myRef.child(givenName2).addListenerForSingleValueEvent(new ChildIdUpdateListener(input));
    }

    /**
     * Unlike the mismatch dialog this one is cancelable by default; only pressing "Continue" runs
     * RedirectToWelcomeListener.
     */
    public static void showContinueDialog(Parent_Registration_g1_InputmPIN2_Input input, String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(input);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton("Continue", new RedirectToWelcomeListener(input));
        builder.create().show();
    }




    /**
     * Requests the Firebase instance ID asynchronously; the result is delivered on the main thread
     * to TokenResultListener together with givenName.
     */
    public static void sendDeviceToken(Parent_Registration_g1_InputmPIN2_Input input, final String givenName) {

        Task<InstanceIdResult> T3IDR = FirebaseInstanceId.getInstance().getInstanceId();
        T3IDR.addOnCompleteListener(TaskExecutors.MAIN_THREAD, new TokenResultListener(input , givenName));

    }




    /**
     * Avoids repeating the maker when the model name already begins with it, case-insensitively:
     * maker "maker" with model "maker one" gives "Maker one", and with model "Q7" gives "Maker
     * Q7".
     */
    public final String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    /**
     * Empty input returns ""; only the first character is upper-cased and the rest is kept as is,
     * so "abc" gives "Abc" and "Abc" comes back unchanged.
     */
    public final String capitalize(String s) {
        if (s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }


}
