/*
 * Checks an admin registration form against a snapshot of admin records. It reads the name and
 * three numeric fields, then walks the child records looking for one whose key equals the name,
 * whose flag is not true, and whose pin1, pin2 and phone equal the numbers in idField,
 * passwordField and confirmPasswordField. On the first match, it stores the number typed in
 * emailField as admin_pin and sets the record's flag to true. It then saves name, type and pin in
 * the "school" preferences and opens HomeScreen. If no record matches, it shows a failure dialog
 * that cannot be cancelled.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

import java.util.Iterator;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.Admin_registration;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.HomeScreen;

public class RegistrationCheckListener implements ValueListener {
    public final Admin_registration activity;

    public RegistrationCheckListener(Admin_registration admin_registration) {
        this.activity = admin_registration;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        this.activity.progressBar.setVisibility(View.VISIBLE);
        String s1 = StringUtils.trimmedText(this.activity.nameField);
        // parseLong throws NumberFormatException on an empty or non-numeric field, before any
        // record is checked.
        long pin = Long.parseLong(this.activity.idField.getText().toString().trim());
        long pin1 = Long.parseLong(this.activity.passwordField.getText().toString().trim());
        long pin2 = Long.parseLong(this.activity.confirmPasswordField.getText().toString().trim());
        Iterator<DataSnapshot> iterator = snapshot.getChildren().iterator();
        while (iterator.hasNext()) {
            DataSnapshot dataSnapshot = iterator.next();
            String Student_name = dataSnapshot.getKey();
            Long pin11 = dataSnapshot.child("pin1").getValue(Long.class);
            Long pin21 = dataSnapshot.child("pin2").getValue(Long.class);
            Long phone = dataSnapshot.child("phone").getValue(Long.class);
            String email = dataSnapshot.child("email").getValue(String.class);
            Boolean flag = dataSnapshot.child("flag").getValue(Boolean.class);
            // A record whose flag is already TRUE cannot match again, while a missing flag counts
            // as not set. A missing pin1, pin2 or phone reads as null and never equals the typed
            // number.
            if (Student_name.equals(s1) && !Boolean.TRUE.equals(flag) && Long.valueOf(pin).equals(pin11) && Long.valueOf(pin1).equals(pin21) && Long.valueOf(pin2).equals(phone)) {
                this.activity.nameField.setText(Student_name);
                this.activity.idField.setText("" + pin11);
                Admin_registration admin_registration = this.activity;
                String string = admin_registration.emailField.getText().toString();
                // The emailField text must parse as an int; it becomes the admin pin written below
                // and saved in preferences.
                int pinInt = Integer.parseInt(string.trim());
                DatabaseReference databaseReference = DatabaseProvider.getInstance().getReference();
                String string1 = AppState.appId;
                DatabaseReference databaseReference1 = databaseReference.child("unionChapel");
                StringUtils.childPath(databaseReference1, "r_admin", Student_name, "admin_pin").setValue(pinInt);
                DatabaseReference databaseReference2 = databaseReference1.child("r_admin");
                // Setting the flag makes later attempts with the same record fail the flag test
                // above.
                databaseReference2.child(Student_name).child("flag").setValue(Boolean.TRUE);
                admin_registration.progressBar.setVisibility(View.INVISIBLE);

                // Mode 0 is Context.MODE_PRIVATE. commit writes synchronously, so the values are
                // stored before HomeScreen is started.
                SharedPreferences.Editor edit = admin_registration.getSharedPreferences("school", 0).edit();
                edit.putString("studentname", admin_registration.nameField.getText().toString().trim());
                edit.putString("type", "r_admin");
                edit.putInt("pin", pinInt);
                edit.commit();

                Intent intent = new Intent(admin_registration, HomeScreen.class);
                admin_registration.startActivity(intent);
                // Returning at the first match means only one record is ever updated.
                return;
            }
        }
        // This point is reached only when no record matched, so the progress bar shown at the
        // start is hidden before the dialog appears.
        this.activity.progressBar.setVisibility(View.INVISIBLE);
        Admin_registration admin_registration = this.activity;
        EditText textView = admin_registration.nameField;
        admin_registration.getClass();
        AlertDialog.Builder title = new AlertDialog.Builder(admin_registration)
                .setTitle("Registration Fail...");
        title.setMessage("Giving data is not correct!!!").setCancelable(false)
                .setPositiveButton(android.R.string.yes, new RegistrationFailClickListener(admin_registration, textView))
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    @Override
    public void onCancelled(DatabaseError error) {

    }
}
