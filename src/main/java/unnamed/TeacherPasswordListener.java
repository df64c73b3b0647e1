/*
 * Handles the database read that checks a teacher's password during registration. The text in
 * pass_input is captured once, when the listener is built. onDataChange compares the record's
 * teacher_password child with that text. On a match it starts the mPIN input screen with the name,
 * the id, an email built from the id, the password and a pin of "0". A mismatch, a missing child
 * and a cancelled read each hide the progress bar and show their own error dialog.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.Teacher_c1_Registration_PasswordInput;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.Teacher_e1_Registration_mPIN_1_Input;

public class TeacherPasswordListener implements ValueListener {
    public final Teacher_c1_Registration_PasswordInput activity;

    public TeacherPasswordListener(Teacher_c1_Registration_PasswordInput activity) {
        this.activity = activity;
        // Read here, so text typed after the listener is created is not what gets compared.
        this.expectedPassword = StringUtils.readText(activity.pass_input);
    }

    public String expectedPassword;

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        if (snapshot.hasChild("teacher_password")) {
            // The stored value is written to the activity before the comparison, so it stays there
            // even when the passwords differ.
            activity.password_pref = snapshot.child("teacher_password").getValue(String.class);

            if (activity.password_pref.equals(expectedPassword)) {
                activity.progressBar.setVisibility(View.INVISIBLE);
                Intent i2;
                i2 = new Intent(activity, Teacher_e1_Registration_mPIN_1_Input.class);
                i2.putExtra("Name", activity.teacherName);
                i2.putExtra("id", activity.teacherId);
                i2.putExtra("email", "t_" + activity.teacherId + "@gmail.com");
                i2.putExtra("password", activity.password_pref);
                i2.putExtra("pin", "0");
                activity.startActivity(i2);
            } else {
                activity.progressBar.setVisibility(View.INVISIBLE);
                Teacher_c1_Registration_PasswordInput.showPasswordErrorDialog(activity, "Error Code : A003", "User Password Not Match. Please Enter Again...");
            }
        } else {
            activity.progressBar.setVisibility(View.INVISIBLE);
            Teacher_c1_Registration_PasswordInput.showPasswordErrorDialog(activity, "Error Code : A1000", "Please Contact Admin");
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
        activity.progressBar.setVisibility(View.INVISIBLE);
        Teacher_c1_Registration_PasswordInput.showPasswordErrorDialog(activity, "Error", "Unable to verify password. Please try again...");
    }
}
