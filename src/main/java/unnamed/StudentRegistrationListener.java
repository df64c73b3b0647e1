/*
 * The snapshot itself is never read; its arrival only triggers the password check and the next
 * read. Progress is hidden first on every path, and a cancelled read only hides it. The student id
 * built here goes to StudentListListener2 together with the registration screen.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.Student_Registration;

/**
 * Runs once the registration defaults are read: with matching passwords, the student's section
 * unionChapel/r_student/<class>/<section> is read and StudentListListener2 opens the PIN screen
 * for s_<class>_<section>_<roll>.
 */
public class StudentRegistrationListener implements ValueListener {
    public final Student_Registration registration;

    public StudentRegistrationListener(Student_Registration registration) {
        this.registration = registration;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        registration.progressBar.setVisibility(View.INVISIBLE);
        // An empty password fails even when the confirmation is empty too; any mismatch sends
        // focus to the confirmation field.
        if (registration.password.isEmpty() || !registration.password.equals(registration.confirm_pass)) {
            Toast.makeText(registration.getApplicationContext(), "Password not match...", Toast.LENGTH_SHORT).show();
            registration.s_pass_confirm.requestFocus();
            return;
        }
        // Class, section and roll are joined with underscores, so 5, A and 12 give s_5_A_12.
        String studentId = "s_" + registration.class_name + "_" + registration.section_name + "_" + registration.roll_no;
        DatabaseProvider.getInstance().getReference().child("unionChapel").child("r_student")
                .child(registration.class_name).child(registration.section_name)
                .addListenerForSingleValueEvent(new StudentListListener2(registration, studentId));
    }

    @Override
    public void onCancelled(DatabaseError error) {
        registration.progressBar.setVisibility(View.INVISIBLE);
    }
}
