/*
 * Collects the admin ID as the first registration screen: a click on the next button either shows
 * an alert when the field is blank, or trims the text and starts the password step with it as the
 * "tID" extra. The ID is not checked against anything here; the password step reads it back from
 * the intent.
 */
package in.talbedor.skoolbuddy.kolkata.unionChapel2;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.RequestFocusOnClickListener;
import unnamed.StringUtils;

/**
 * First step of the admin registration: the admin's ID, passed on as "tID" to the password step.
 */
public class Admin_b1_Registration_IDInput extends AppCompatActivity {

    public ImageButton button;
    public EditText idInput;
    public String adminId = "";

    /**
     * The dialog cannot be closed with back or an outside touch. Its positive button, whose
     * listener is built with this activity, is the only way to close it.
     */
    public static void showIdErrorDialog(Admin_b1_Registration_IDInput activity, String title, String message) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.yes, new RequestFocusOnClickListener(activity))
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_b1_id_input);
        setTitle(R.string.admin_registration_title);

        button = (ImageButton) findViewById(R.id.admin_registration_next_b1);
        idInput = (EditText) findViewById(R.id.admin_registration_id);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.isBlank(idInput)) {
                    showIdErrorDialog(Admin_b1_Registration_IDInput.this, "Error Code : A000", "Please Enter you ID...");
                } else {
                    // Trimmed so leading or trailing spaces are not passed on. The next steps use
                    // this ID as a database child key.
                    adminId = StringUtils.getText(idInput).trim();
                    Intent intent = new Intent(Admin_b1_Registration_IDInput.this, Admin_c1_Registration_PasswordInput.class);
                    intent.putExtra("tID", adminId);
                    startActivity(intent);
                }
            }
        });
    }
}
