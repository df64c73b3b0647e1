package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.HomeScreen;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.classes.TeacherPIN;

/**
 * Looks for the signed-in teacher (teacher_name = the stored name) under unionChapel/r_teacher and
 * compares its pin with the one typed on TeacherPIN. A match opens the home screen; otherwise the
 * boxes are cleared for another try.
 */
public class PinCheckListener implements ValueListener {
    public final TeacherPIN screen;

    public PinCheckListener(TeacherPIN screen) {
        this.screen = screen;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        screen.progressBar.setVisibility(View.INVISIBLE);
        for (DataSnapshot teacher : snapshot.getChildren()) {
            Object name = teacher.child("teacher_name").getValue();
            Object pin = teacher.child("pin").getValue();
            if (screen.studentName.equals(name) && pin != null
                    && String.valueOf(pin).trim().equals(String.valueOf(screen.pinValue))) {
                Intent intent = new Intent(screen, HomeScreen.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                screen.startActivity(intent);
                return;
            }
        }
        screen.pinInput = "";
        screen.pinDigit1.setText("");
        screen.pinDigit2.setText("");
        screen.pinDigit3.setText("");
        screen.pinDigit4.setText("");
        screen.pinDigit1.requestFocus();
        Toast.makeText(screen.getApplicationContext(), "PIN not match!!!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancelled(DatabaseError error) {
        screen.progressBar.setVisibility(View.INVISIBLE);
    }
}
