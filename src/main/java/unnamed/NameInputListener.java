/*
 * Checks the name entered on the Teacher_a1_Registration_NameInput screen against the teacher_name
 * stored in the database. A match opens Teacher_c1_Registration_PasswordInput with the teacher id
 * and the name. A mismatch or a missing teacher_name shows an error dialog, and the progress bar
 * is hidden in every branch.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.Teacher_a1_Registration_NameInput;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.Teacher_c1_Registration_PasswordInput;

public class NameInputListener implements ValueListener {
    public final Teacher_a1_Registration_NameInput screen;

    public NameInputListener(Teacher_a1_Registration_NameInput screen) {
        this.screen = screen;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // A missing teacher_name gives error A1000, whereas a stored name that differs gives A003.
        if (dataSnapshot.hasChild("teacher_name")) {
            screen.name_pref = dataSnapshot.child("teacher_name").getValue(String.class);

            if (screen.name_pref.equals(screen.userName)) {
                screen.progressBar.setVisibility(View.INVISIBLE);
                Intent nameIntent = new Intent(screen, Teacher_c1_Registration_PasswordInput.class);
                nameIntent.putExtra("tID", screen.teacher_id);
                nameIntent.putExtra("Name", screen.userName);
                screen.startActivity(nameIntent);
            } else {
                screen.progressBar.setVisibility(View.INVISIBLE);
                Teacher_a1_Registration_NameInput.showNameErrorDialog(screen, "Error Code : A003", "User Not Match Please Enter Again...");
            }
        } else {
            screen.progressBar.setVisibility(View.INVISIBLE);
            Teacher_a1_Registration_NameInput.showNameErrorDialog(screen, "Error Code : A1000", "Please Contact Admin...");
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
