/*
 * The snapshot holds the whole section, and the student's entry is picked here from the screen's
 * class, section and roll. The progress bar is hidden before either outcome; a cancelled read only
 * hides it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.HomeScreen;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.StudentPIN2;

/**
 * Checks the PIN typed on StudentPIN2 against the pin of s_<class>_<section>_<roll> in the section
 * read. A match opens the home screen; otherwise the boxes are cleared for another try.
 */
public class StudentPinListener implements ValueListener {
    public final StudentPIN2 screen;

    public StudentPinListener(StudentPIN2 screen) {
        this.screen = screen;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        String studentKey = "s_" + screen.class_name + "_" + screen.section_name + "_" + screen.roll;
        Object storedPin = snapshot.child(studentKey).child("pin").getValue();
        screen.progressBar.setVisibility(View.INVISIBLE);
        // Both sides are compared as text with the stored one trimmed, so a stored number 1234 or
        // string " 1234" matches a typed 1234; a missing pin never matches.
        if (storedPin != null && String.valueOf(storedPin).trim().equals(String.valueOf(screen.pin))) {
            Intent intent = new Intent(screen, HomeScreen.class);
            // The PIN screen is finished as the home screen starts, so it is not left beneath it.
            screen.finish();
            screen.startActivity(intent);
            return;
        }
        // Everything typed is cleared so the next attempt starts from an empty PIN at the first
        // box.
        screen.enteredPin = "";
        screen.pin1.setText("");
        screen.pin2.setText("");
        screen.pin3.setText("");
        screen.pin4.setText("");
        screen.pin1.requestFocus();
        Toast.makeText(screen.getApplicationContext(), "PIN not match!!!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancelled(DatabaseError error) {
        screen.progressBar.setVisibility(View.INVISIBLE);
    }
}
