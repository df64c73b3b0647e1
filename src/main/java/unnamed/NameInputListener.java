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
    public void onSuccess(DataSnapshot dataSnapshot) {
        if (dataSnapshot.h("teacher_name")) {
            screen.savedName = ValueConverter.convert(dataSnapshot.a("teacher_name").a.c.getValue(), String.class);

            if (screen.savedName.equals(screen.userName)) {
                screen.progressBar.setVisibility(View.INVISIBLE);
                Intent nameIntent = new Intent(screen, Teacher_c1_Registration_PasswordInput.class);
                nameIntent.putExtra("", screen.teacherId);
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
    public void onFailure(DatabaseError databaseError) {

    }
}
