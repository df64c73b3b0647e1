/*
 * Single-form registration. Each of the five fields, bound in order to AR_name, AR_pin1, AR_pin2,
 * AR_phone and AR_new_pin, must be non-empty after trimming. Only then is the whole
 * unionChapel/r_admin node read once and handed to RegistrationCheckListener with this activity.
 */
package in.talbedor.skoolbuddy.kolkata.unionChapel2;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.DatabaseProvider;
import unnamed.FocusEditTextListener;
import unnamed.RegistrationCheckListener;

/**
 * One-page admin registration: the name, the two registration PINs and the phone number the
 * school gave, and the new PIN. RegistrationCheckListener matches them against unionChapel/r_admin.
 */
public class Admin_registration extends AppCompatActivity {

    public EditText nameField, idField, passwordField, confirmPasswordField, emailField;
    public Button registerButton;
    public ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_registration);
        setTitle(R.string.admin_registration_title);

        nameField = findViewById(R.id.AR_name);
        idField = findViewById(R.id.AR_pin1);
        passwordField = findViewById(R.id.AR_pin2);
        confirmPasswordField = findViewById(R.id.AR_phone);
        emailField = findViewById(R.id.AR_new_pin);
        registerButton = findViewById(R.id.registerButton);
        progressBar = findViewById(R.id.progress_bar);
        progressBar.setVisibility(View.INVISIBLE);

        registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order matters: the first empty field in this order is the one reported and
                // later refocused.
                EditText[] fields = {nameField, idField, passwordField, confirmPasswordField, emailField};
                for (EditText field : fields) {
                    if (TextUtils.isEmpty(field.getText().toString().trim())) {
                        new AlertDialog.Builder(Admin_registration.this)
                                .setTitle("Registration")
                                .setMessage("Please fill in " + field.getHint())
                                .setCancelable(false)
                                .setPositiveButton(android.R.string.yes, new FocusEditTextListener(Admin_registration.this, field))
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .show();
                        // Stops at the first empty field, so only one dialog shows and no read
                        // starts.
                        return;
                    }
                }
                // The progress is shown here but never hidden in this class.
                progressBar.setVisibility(View.VISIBLE);
                // The whole r_admin node is fetched in one read, so the listener receives every
                // admin entry, not just one.
                DatabaseProvider.getInstance().getReference().child("unionChapel").child("r_admin")
                        .addListenerForSingleValueEvent(new RegistrationCheckListener(Admin_registration.this));
            }
        });
    }
}
