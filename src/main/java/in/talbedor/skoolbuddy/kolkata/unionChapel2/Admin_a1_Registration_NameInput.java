/*
 * Asks a newly registering admin for a name and stores it. The admin id comes from the "tID"
 * intent extra. On submit the name is trimmed and lowercased. An empty result brings up a
 * non-cancelable alert and returns focus and the keyboard to the field. A non-empty name shows
 * progress and is written to unionChapel/r_admin/<id>/teacher_name, with RegistrationNameCallback
 * receiving the completion.
 */
package in.talbedor.skoolbuddy.kolkata.unionChapel2;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.AppState;
import unnamed.DatabaseProvider;
import unnamed.DatabaseReference;
import unnamed.MissingNameDialogListener;
import unnamed.RegistrationNameCallback;
import unnamed.ViewUtils;

public class Admin_a1_Registration_NameInput extends AppCompatActivity {

    public ImageButton submitButton;
    public EditText nameInput;
    public String teacherId = "", teacherName = "";
    public ProgressBar progressBar;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a1_admin_activity_registration_nameinput);

        submitButton = (ImageButton) findViewById(R.id.submit_btn);
        nameInput = (EditText) findViewById(R.id.name_input);
        progressBar = (ProgressBar) findViewById(R.id.progressBar1);
        // Hidden until a valid name is submitted.
        progressBar.setVisibility(View.INVISIBLE);

        Intent intent = getIntent();
        // Read once here and used as the child key of the write below; it is null when the extra
        // is missing.
        teacherId = intent.getStringExtra("tID");

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Input "  ABC Def " is stored as "abc def"; whitespace-only input becomes empty
                // and is rejected.
                teacherName = nameInput.getText().toString().trim().toLowerCase();
                if (TextUtils.isEmpty(teacherName)) {

                    // The alert built below cannot be dismissed with Back or an outside touch; its
                    // only button runs MissingNameDialogListener.
                    String alertTitle = Admin_a1_Registration_NameInput.this.getString(R.string.validate_alert_title);
                    String alertMessage = Admin_a1_Registration_NameInput.this.getString(R.string.validate_alert_message);
                    (new AlertDialog.Builder(Admin_a1_Registration_NameInput.this)).setTitle(alertTitle).setMessage(alertMessage).setCancelable(false).setPositiveButton(android.R.string.yes, new MissingNameDialogListener(Admin_a1_Registration_NameInput.this)).setIcon(android.R.drawable.ic_dialog_alert).show();
                    Object inputService = Admin_a1_Registration_NameInput.this.getSystemService("input_method");
                    ((InputMethodManager) inputService).toggleSoftInput(1, 0);
                    // Focus returns to the field so the user can retype straight away;
                    // showSoftKeyboard shows the keyboard only if its own focus request succeeds.
                    nameInput.requestFocus();
                    Admin_a1_Registration_NameInput.this.showSoftKeyboard(nameInput);
                } else {

                    Object inputService = Admin_a1_Registration_NameInput.this.getSystemService("input_method");
                    ((InputMethodManager) inputService).toggleSoftInput(1, 0);
                    Admin_a1_Registration_NameInput activity = Admin_a1_Registration_NameInput.this;
                    ProgressBar activityProgressBar = activity.progressBar;
                    // Progress appears before the write starts; nothing in this activity hides it
                    // again.
                    ViewUtils.showProgress(activityProgressBar, activity);

                    Object keyboardService = activity.getSystemService("input_method");
                    ((InputMethodManager) keyboardService).toggleSoftInput(2, 0);
                    DatabaseReference reference = DatabaseProvider.getInstance().getReference();
                    String schoolKey = AppState.schoolKey;

                    // The name goes under the same r_admin/<id> node that AdminPIN and
                    // Admin_authentication read, and RegistrationNameCallback is given this
                    // activity for the completion.
                    reference.child("unionChapel")
                            .child("r_admin").child(teacherId).child("teacher_name")
                            .setValue(teacherName)
                            .addOnCompleteListener(new RegistrationNameCallback(activity));

                }

            }
        });

    }
    /**
     * Focus is requested first, because the keyboard is shown only for a view that holds focus; if
     * the request fails, nothing is shown.
     */
    public void showSoftKeyboard(View view) {
        if (view.requestFocus()) {
            Object inputService = this.getSystemService("input_method");
            ((InputMethodManager) inputService).showSoftInput(view, 1);
        }
    }

}
