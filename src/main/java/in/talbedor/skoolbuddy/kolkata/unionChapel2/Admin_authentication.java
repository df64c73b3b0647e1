/*
 * Lets an admin enter a numeric code and starts checking it against the database. Each press of
 * the submit button reads the stored student name from the "school" preferences and parses the
 * code. Only for a valid number does it show progress and read unionChapel/r_admin once, with
 * AdminAuthCallback receiving this activity to judge the result.
 */
package in.talbedor.skoolbuddy.kolkata.unionChapel2;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import unnamed.AdminAuthCallback;
import unnamed.DatabaseProvider;
import unnamed.DatabaseReference;

public class Admin_authentication extends AppCompatActivity {

    public ProgressBar progressBar;
    public EditText codeInput;
    public Button submitButton;
    public String studentName = "";
    /**
     * Holds the last successfully parsed code; a rejected input leaves the previous value in
     * place.
     */
    public Integer adminCode = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.a1_activity_admin_authentication);
        this.codeInput = (EditText) this.findViewById(R.id.code_input);
        this.submitButton = (Button) this.findViewById(R.id.submitBtn);
        this.progressBar = (ProgressBar) this.findViewById(R.id.progressBar1);
        this.progressBar.setVisibility(View.INVISIBLE);

        this.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final String schoolPrefs = Parent_authentication.schoolPrefsName;

                SharedPreferences sharedPreferences = getSharedPreferences("school", MODE_PRIVATE);
                // Read on every press, so the most recently saved name is used; a missing key
                // gives "".
                studentName = sharedPreferences.getString("studentname", "");
                // The input must be a whole number. Empty or non-numeric text is ignored.
                try {
                    // Surrounding spaces are trimmed, so " 1234 " gives 1234, and "-5" is
                    // accepted; text past the int range, such as "99999999999", throws and is
                    // ignored.
                    adminCode = Integer.valueOf(codeInput.getText().toString().trim());
                } catch (NumberFormatException e) {
                    return;
                }
                // Shown only after the code parses, so ignored input never shows a spinner.
                progressBar.setVisibility(View.VISIBLE);

                // Reads the school's r_admin node once. AdminAuthCallback compares the result and
                // decides the outcome.
                DatabaseReference adminRef = DatabaseProvider.getInstance().getReference().child("unionChapel").child("r_admin");

                // The whole r_admin node is read, not one admin's child.
                adminRef.addListenerForSingleValueEvent(new AdminAuthCallback(Admin_authentication.this));
            }
        });
    }
}
