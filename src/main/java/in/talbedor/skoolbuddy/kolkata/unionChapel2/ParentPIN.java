/*
 * Collects a four-digit PIN with one digit per field, moving focus to the next field after each
 * digit and masking every field with an asterisk. Typing the fourth digit hides the keyboard,
 * builds the PIN into pinValue_string and pinValue, loads the parent's name and ID from the
 * "school" preferences and hands a single read of the parent's node under unionChapel/r_parent to
 * ParentPinVerifier. recordLogin reads the same node again through LoginTimeRecorder and attaches
 * success and failure handlers to pendingResult. The node key, built from "p_" and
 * parentContactId, must therefore match in both places.
 */
package in.talbedor.skoolbuddy.kolkata.unionChapel2;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.TransformationMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import androidx.core.content.ContextCompat;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;

import unnamed.AppConstants;
import unnamed.DatabaseHelper;
import unnamed.DatabaseProvider;
import unnamed.LoginTimeRecorder;
import unnamed.ParentPinFailureHandler;
import unnamed.ParentPinVerifier;
import unnamed.ParentSuccessListener;
import unnamed.ProgressUtils;
import unnamed.DataSnapshot;
import unnamed.DatabaseReference;

public class ParentPIN extends AppCompatActivity {

    public EditText pinDigit1, pinDigit2, pinDigit3, pinDigit4;
    public ProgressBar progressBar;
    /**
     * Rebuilt on each insertion from the earlier fields plus the newly typed digit; after the
     * fourth digit it holds the whole PIN as typed.
     */
    public String pinValue_string = "";
    public String parentName = "";
    /**
     * Filled from the stored "ID" preference when the fourth digit arrives. Both database lookups
     * append it to the "p_" key, so it has to be set before recordLogin runs.
     */
    public String parentContactId = "";
    public int pinValue = 0;
    public Task<Void> writeTask;

    /**
     * pendingResult is this source's task, so it completes only when setResult or setException is
     * called on pendingResultTcs; recordLogin's handlers wait on it.
     */
    public TaskCompletionSource<DataSnapshot> pendingResultTcs = new TaskCompletionSource<>();
    public Task pendingResult = pendingResultTcs.getTask();

    public String storedValue = "";

    // Listens on the parent's node and reacts once the pending result has completed.
    public static void recordLogin(ParentPIN pin) {
        // Uses the same path that the fourth-digit watcher uses for verification, so a change to
        // the key must be made in both places.
        DatabaseReference root = DatabaseProvider.getInstance().getReference();
        String rootName = AppConstants.junk;
        DatabaseReference parentRef = root.child("unionChapel").child("r_parent").child(DatabaseHelper.buildKey("p_").append(pin.parentContactId).toString());
        parentRef.addListenerForSingleValueEvent(new LoginTimeRecorder(pin, parentRef));
        // Tasks.whenAll completes when the wrapped task does and fails if that task fails, so
        // exactly one of the two listeners below runs once pendingResult settles.
        pin.writeTask = Tasks.whenAll(pin.pendingResult);
        pin.writeTask.addOnSuccessListener(new ParentSuccessListener(pin));
        pin.writeTask.addOnFailureListener(new ParentPinFailureHandler(pin));
    }

    public void showSoftKeyboard(View view) {
        // The keyboard is requested only if the view accepted focus, and SHOW_IMPLICIT is a
        // request that the system may decline.
        if (view.requestFocus()) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parent_p_i_n);
        pinDigit1 = (EditText) findViewById(R.id.first_digit);
        pinDigit2 = (EditText) findViewById(R.id.second_digit);
        pinDigit3 = (EditText) findViewById(R.id.third_digit);
        pinDigit4 = (EditText) findViewById(R.id.fourth_digit);
        pinDigit1.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        progressBar = (ProgressBar) findViewById(R.id.pb_loading_indicator);
        progressBar.setVisibility(View.INVISIBLE);
        FirebaseAuth.getInstance();
        pinDigit1.requestFocus();
        showSoftKeyboard(pinDigit1);
        if (getSupportActionBar() != null){
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this,R.color.transparent50)));
        }
        Window window=getWindow();
        // The translucent-status flag is cleared and system-bar drawing is enabled so that the
        // colour set next actually appears on the status bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this,R.color.parent_registration));
        pinDigit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // count is the number of characters just inserted, so a deletion, where count is
                // 0, neither updates the PIN string nor moves focus.
                if (count == 1) {
                    pinValue_string = DatabaseHelper.appendDigit(pinDigit1, new StringBuilder());
                    pinDigit2.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        pinDigit2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (count == 1) {
                    // The first field's text is read again here, so a correction to it is picked
                    // up when the next field is typed into.
                    pinValue_string = DatabaseHelper.appendDigit(pinDigit2, new StringBuilder().append(pinDigit1.getText()));
                    pinDigit3.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        pinDigit3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (count == 1) {
                    pinValue_string = DatabaseHelper.appendDigit(pinDigit3, new StringBuilder().append(pinDigit1.getText()).append(pinDigit2.getText()));
                    pinDigit4.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        pinDigit4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // On the final digit all four fields are read afresh, so the PIN reflects any
                // earlier corrections.
                if (count == 1) {
                    ProgressUtils.hideKeyboard(ParentPIN.this);
                    pinValue_string = DatabaseHelper.appendDigit(pinDigit4, new StringBuilder().append(pinDigit1.getText()).append(pinDigit2.getText()).append(pinDigit3.getText()));
                    // Integer.valueOf drops leading zeros, so the digits 0, 0, 4, 2 give pinValue
                    // 42 while pinValue_string keeps "0042". Text that is not a number throws
                    // NumberFormatException.
                    pinValue = Integer.valueOf(pinValue_string);
                    String prefsName = Parent_authentication.schoolPrefsName;
                    // A missing preference entry gives an empty string, so an absent ID appends
                    // nothing after the key built from "p_".
                    SharedPreferences  sharedData = getSharedPreferences("school", Context.MODE_PRIVATE);
                    parentName = sharedData.getString("parentname", "");
                    parentContactId = sharedData.getString("ID", "");

                    // The progress bar is shown before the asynchronous read starts, and nothing
                    // in this method hides it again.
                    ProgressUtils.showProgress(progressBar, ParentPIN.this);
                    DatabaseReference pinverify = DatabaseProvider.getInstance().getReference();
                    String rootName = AppConstants.junk;
                    pinverify.child("unionChapel").child("r_parent").child(DatabaseHelper.buildKey("p_").append(parentContactId).toString()).addListenerForSingleValueEvent(new ParentPinVerifier(ParentPIN.this));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // getTransformation returns one asterisk whatever the text, so each field displays a
        // single mask character; the next three fields use the same rule.
        pinDigit1.setTransformationMethod(new TransformationMethod() {
            @Override
            public CharSequence getTransformation(CharSequence charSequence, View view) {
                return "*";
            }

            @Override
            public void onFocusChanged(View view, CharSequence charSequence, boolean focused, int direction, Rect rect) {

            }
        });
        pinDigit2.setTransformationMethod(new TransformationMethod() {
            @Override
            public CharSequence getTransformation(CharSequence charSequence, View view) {
                return "*";
            }

            @Override
            public void onFocusChanged(View view, CharSequence charSequence, boolean focused, int direction, Rect rect) {

            }
        });
        pinDigit3.setTransformationMethod(new TransformationMethod() {
            @Override
            public CharSequence getTransformation(CharSequence charSequence, View view) {
                return "*";
            }

            @Override
            public void onFocusChanged(View view, CharSequence charSequence, boolean focused, int direction, Rect rect) {

            }
        });
        pinDigit4.setTransformationMethod(new TransformationMethod() {
            @Override
            public CharSequence getTransformation(CharSequence charSequence, View view) {
                return "*";
            }

            @Override
            public void onFocusChanged(View view, CharSequence charSequence, boolean focused, int direction, Rect rect) {

            }
        });
    }

}
