/*
 * Second registration screen. A click first checks the typed password on the device: it must not
 * be blank and must have at least six characters. It then shows progress and reads app_info/14
 * once, with RegistrationCallback holding this activity. The two static helpers take the activity
 * as an argument and are the steps after those reads: checkAdminIdAvailability reads the admin's
 * own node under unionChapel/r_admin, and openNameInput stores the password and moves on. adminId
 * comes from the "tID" extra in onCreate and must be set before either helper runs, since both use
 * it.
 */
package in.talbedor.skoolbuddy.kolkata.unionChapel2;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.DatabaseProvider;
import unnamed.PasswordFlagListener;
import unnamed.RegistrationCallback;
import unnamed.StringUtils;
import unnamed.ViewUtils;

/**
 * Second step of the admin registration: the password the admin will sign in with. The app info
 * is read first (RegistrationCallback), then whether the ID under r_admin is still free
 * (PasswordFlagListener); a free ID goes on to the name step.
 */
public class Admin_c1_Registration_PasswordInput extends AppCompatActivity {

    public ImageButton next;
    public EditText passwordField;
    public ProgressBar progressBar;
    public String adminId = "";

    public static void showErrorDialog(Admin_c1_Registration_PasswordInput activity, String title, String message) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.yes, null)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    /** Reads unionChapel/r_admin/<tID> once; PasswordFlagListener decides. */
    public static void checkAdminIdAvailability(Admin_c1_Registration_PasswordInput activity) {
        // The node key is the ID typed on the first screen. The single-value listener fires once
        // and is then dropped, so later changes to the node are not seen.
        DatabaseProvider.getInstance().getReference().child("unionChapel").child("r_admin")
                .child(activity.adminId).addListenerForSingleValueEvent(new PasswordFlagListener(activity));
    }

    /** Keeps the chosen password for signing in and opens the name step. */
    public static void openNameInput(Admin_c1_Registration_PasswordInput activity) {
        // The progress shown by the click handler is hidden before the next screen opens.
        ViewUtils.hideProgress(activity.progressBar, activity);
        SharedPreferences.Editor editor = activity.getSharedPreferences("school", MODE_PRIVATE).edit();
        // The trimmed password is kept under the "location" key of the "school" preferences. The
        // last mPIN step reads that same key to create the sign-in account, so the key name here
        // and there must stay the same.
        editor.putString("location", StringUtils.getText(activity.passwordField).trim());
        // commit writes synchronously, so the value is stored before the next screen can read it.
        editor.commit();
        Intent intent = new Intent(activity, Admin_a1_Registration_NameInput.class);
        // The same ID is passed on again as "tID".
        intent.putExtra("tID", activity.adminId);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_c1_password_input);
        setTitle(R.string.admin_registration_title);

        passwordField = (EditText) findViewById(R.id.admin_registration_password);
        next = (ImageButton) findViewById(R.id.admin_registration_next_c1);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        // Hidden until a valid password starts the database read.
        progressBar.setVisibility(View.INVISIBLE);

        // getStringExtra returns null when the previous screen passed no "tID".
        adminId = getIntent().getStringExtra("tID");

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.isBlank(passwordField)) {
                    showErrorDialog(Admin_c1_Registration_PasswordInput.this, "Error Code : A000", "Please Enter Password...");
                } else if (passwordField.length() < 6) {
                    showErrorDialog(Admin_c1_Registration_PasswordInput.this, "Error Code : A000", "Password should be 6 character...");
                } else {
                    ViewUtils.showProgress(progressBar, Admin_c1_Registration_PasswordInput.this);
                    // The progress stays visible after this call returns. The app_info/14 read
                    // comes first, and RegistrationCallback continues from its result.
                    DatabaseProvider.getInstance().getReference().child("app_info").child("14")
                            .addListenerForSingleValueEvent(new RegistrationCallback(Admin_c1_Registration_PasswordInput.this));
                }
            }
        });
    }

    /**
     * The keyboard is shown only if the focus request succeeds.
     */
    public void showSoftKeyboard(View view) {
        if (view.requestFocus()) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
