/*
 * Collects a four-digit admin PIN from four masked single-character boxes and starts checking it
 * against the database. Each box's watcher moves focus to the next box once one character is
 * typed. The fourth box's watcher rebuilds the PIN from all four boxes, parses it into pin_value,
 * loads the name and ID from the "school" preferences, shows progress, hides the keyboard and
 * reads unionChapel/r_admin/<ID> once through PinValueListener. The static sendToken and
 * sendFcmToken methods take the activity as an argument and use its studentId, which only the
 * fourth-box step fills in.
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
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.iid.FirebaseInstanceId;

import unnamed.AppState;
import androidx.core.content.ContextCompat;
import unnamed.DatabaseProvider;
import unnamed.DatabaseReference;
import com.google.android.gms.tasks.TaskExecutors;
import unnamed.InstanceIdResult;
import unnamed.PinValueListener;
import unnamed.SendTokenListener;
import com.google.android.gms.tasks.Task;
import unnamed.ViewUtils;

public class AdminPIN extends AppCompatActivity {

    /**
     * Filled from the "studentname" key of the "school" preferences when the fourth digit is
     * typed; empty until then.
     */
    public String student_name = "";
    /**
     * Filled from the "ID" key at the same moment; it is the child key for both the r_admin read
     * and the teacher_token write.
     */
    public String studentId = "";
    /**
     * Numeric form of the typed digits, so leading zeros are lost: boxes 0, 4, 2, 7 give "0427"
     * and a value of 427.
     */
    public int pin_value = 0;
    /**
     * Digits collect here in the order they are typed. When the fourth digit arrives, the string is
     * rebuilt from the current contents of all four boxes.
     */
    public String pin_text = "";
    public EditText first_digit, second_digit, third_digit, fourth_digit;
    public ProgressBar progressBar;

    // Fetches the instance id and hands it, together with the given value, to SendTokenListener
    public static void sendToken(AdminPIN pin, String value) {
        Task<InstanceIdResult> task = FirebaseInstanceId.getInstance().getInstanceId();
        SendTokenListener listener = new SendTokenListener(pin, value);
        // The listener runs on the main thread, so whatever SendTokenListener does with the
        // activity happens on the UI thread.
        task.addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener);
    }

    // Stores the admin's device token under unionChapel/teacher_token/<ID>, as the registration does
    public static void sendFcmToken(AdminPIN pin, String token) {
        // A null or empty token writes nothing. The child key comes from pin.studentId, so a call
        // made before the fourth digit is typed uses the empty default.
        if (token != null && token.length() > 0) {
            DatabaseProvider.getInstance().getReference().child("unionChapel").child("teacher_token")
                    .child(pin.studentId).setValue(token);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_p_i_n);

        first_digit = (EditText) findViewById(R.id.first_digit);
        second_digit = (EditText) findViewById(R.id.second_digit);
        third_digit = (EditText) findViewById(R.id.third_digit);
        fourth_digit = (EditText) findViewById(R.id.fourth_digit);

        // Only the first box gets a numeric input type in this code; a non-digit typed into
        // another box makes the later Integer.valueOf call throw, and the fourth watcher logs it.
        first_digit.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        FirebaseAuth.getInstance();

        progressBar = (ProgressBar) findViewById(R.id.progressBar1);
        // Kept hidden but still laid out until the fourth digit starts the lookup.
        progressBar.setVisibility(View.INVISIBLE);

        if (getSupportActionBar() != null) {
            // setting action bar color
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.colorPrimary)));
        }

        Window window = getWindow();
        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // finally change the color
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));


        // Input starts in the first box; from there the watchers move focus forward one box per
        // character.
        first_digit.requestFocus();

        first_digit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //runs when a single character is entered into the digit box

                if (i2 == 1) {

                    // The last argument of onTextChanged is the number of characters just
                    // inserted, so a deletion (0) or a paste of several characters neither appends
                    // nor moves focus.
                    pin_text = pin_text + first_digit.getText().toString().trim();
                    // Moving focus here lets the user type the whole PIN without tapping each box.
                    second_digit.requestFocus();

                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        second_digit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //runs when a single character is entered into the digit box

                if (i2 == 1) {

                    pin_text = pin_text + second_digit.getText().toString().trim();

                    third_digit.requestFocus();
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        third_digit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //runs when a single character is entered into the digit box

                if (i2 == 1) {

                    pin_text = pin_text + third_digit.getText().toString().trim();

                    // This is the last hop of the focus chain; the fourth box has no next box, so
                    // its watcher starts the lookup instead.
                    fourth_digit.requestFocus();
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        fourth_digit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //runs when a single character is entered into the digit box

                if (i2 == 1) {

                    try {

                        // Empty boxes add nothing after trim, so with the second box empty the
                        // string is only three digits, for example "427", and is still parsed.
                        pin_text = first_digit.getText().toString().trim() + second_digit.getText().toString().trim()
                                + third_digit.getText().toString().trim() + fourth_digit.getText().toString().trim();
                        // Integer.valueOf throws NumberFormatException when any box holds a
                        // non-digit or all four are empty; the catch below logs it and no lookup
                        // starts.
                        pin_value = Integer.valueOf(pin_text);


                        final String schoolPrefs = Parent_authentication.schoolPrefsName;


                        // The preferences are read at this moment rather than in onCreate, so
                        // values saved while the screen is open are picked up; missing keys give
                        // "".
                        SharedPreferences sharedPreferences = getSharedPreferences("school", Context.MODE_PRIVATE);

                        student_name = sharedPreferences.getString("studentname", "");
                        studentId = sharedPreferences.getString("ID", "");


                        // Progress is shown before the asynchronous read starts; nothing in this
                        // activity hides it again.
                        ViewUtils.showProgress(progressBar, AdminPIN.this);
                        ViewUtils.hideKeyboard(AdminPIN.this);

                        DatabaseReference reference = DatabaseProvider.getInstance().getReference();
                        final String schoolKey = AppState.schoolKey;
                        // A single-value read fetches the admin node once and does not keep
                        // listening; PinValueListener is given this activity for handling the
                        // result.
                        reference
                                .child("unionChapel")
                                .child("r_admin")
                                .child(studentId)
                                .addListenerForSingleValueEvent(new PinValueListener(AdminPIN.this));


                    } catch (IndexOutOfBoundsException | NumberFormatException e) {

                        // Only IndexOutOfBoundsException and NumberFormatException are caught here.
                        // Any other exception from this block propagates out of the listener.
                        Log.i("AdminPIN Fragment ", e.getMessage());
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // every digit box shows a single asterisk
        first_digit.setTransformationMethod(new TransformationMethod() {
            @Override
            public CharSequence getTransformation(CharSequence charSequence, View view) {
                // The returned text ignores the real characters, so a typed digit is never
                // rendered and the box shows one asterisk in place of its content.
                return "*";
            }

            @Override
            public void onFocusChanged(View view, CharSequence charSequence, boolean focused, int direction, Rect rect) {
            }
        });
        second_digit.setTransformationMethod(new TransformationMethod() {
            @Override
            public CharSequence getTransformation(CharSequence charSequence, View view) {
                return "*";
            }

            @Override
            public void onFocusChanged(View view, CharSequence charSequence, boolean focused, int direction, Rect rect) {
            }
        });
        third_digit.setTransformationMethod(new TransformationMethod() {
            @Override
            public CharSequence getTransformation(CharSequence charSequence, View view) {
                return "*";
            }

            @Override
            public void onFocusChanged(View view, CharSequence charSequence, boolean focused, int direction, Rect rect) {
            }
        });
        fourth_digit.setTransformationMethod(new TransformationMethod() {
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
