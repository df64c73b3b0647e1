/*
 * Handles one PIN record read from the database by comparing its pin and guardian_name children
 * with the name and number held by the ParentPIN screen. On a match it reads the student's class,
 * section and roll from the "school" preferences and stores the student key on the screen. It then
 * starts a one-time read of that student's record, which ParentLoginSuccessListener handles. On a
 * mismatch it hides the progress bar and clears the four digit fields and the typed PIN. If the
 * screen is not finishing, it also shows an alert and returns focus and the keyboard to the first
 * digit.
 */
package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.ParentPIN;

// Checks the entered PIN and guardian name against the stored PIN node
public class ParentPinVerifier implements ValueListener {
    public final ParentPIN pinScreen;
    public ParentPinVerifier(ParentPIN pin) {
        pinScreen = pin;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        String guardianName;
        String pin = snapshot.getKey();
        // Assumes the pin is stored as a whole number; a missing pin node makes this unboxing
        // throw a NullPointerException.
        long pinlong = (long) snapshot.child("pin").getValue();
        guardianName = snapshot.child("guardian_name").getValue(String.class);

        boolean success = false;
        // The pin is narrowed to int, so only its low 32 bits are compared. guardianName is the
        // receiver, so a missing guardian_name throws instead of failing the check.
        if(guardianName.equals(pinScreen.parentName) && (int) pinlong == pinScreen.pinValue) {
            // Successful login by parent
            SharedPreferences settings = pinScreen.getSharedPreferences("school", 0);

            // Parent Class
            String parentclass = settings.getString("studentclass", "");

            // Parent Section
            String parentsection = settings.getString("studentsection", "");

            // Parent Roll
            String parentroll = settings.getString("studentroll", "");

            // Logic to get parent student info
            String dbVersion = AppState.dbVersion;
            // Path is unionChapel, r_student, class, section, then a key built from "s_", class,
            // "_", section, "_" and roll. A null class or section becomes an empty segment.
            DatabaseQuery studReference = DatabaseProvider.getInstance().getReference().child("unionChapel").child("r_student").child(parentclass != null ? parentclass : "").child(parentsection != null ? parentsection : "").child(StringUtils.joinToBuilder("s_", parentclass, "_", parentsection, "_").append(parentroll).toString());
            // Set before the listener is attached, so the key is in place whenever
            // ParentLoginSuccessListener runs.
            pinScreen.storedValue = StringUtils.joinToBuilder("s_", parentclass, "_", parentsection, "_").append(parentroll).toString();
            studReference.addListenerForSingleValueEvent(new ParentLoginSuccessListener(pinScreen));
            success = true;
        }

        if(!success) {
            ViewUtils.hideProgress(pinScreen.progressBar, pinScreen);
            pinScreen.pinDigit1.setText("");
            pinScreen.pinDigit2.setText("");
            pinScreen.pinDigit3.setText("");
            pinScreen.pinDigit4.setText("");
            pinScreen.pinValue_string = "";

            // The dialog and keyboard are only shown while the activity is not finishing.
            if(!pinScreen.isFinishing()) {
                Activity activity = pinScreen;
                ViewUtils.showAlert(activity, activity.getString(2131623980), pinScreen.getString(2131624224), pinScreen.pinDigit1);
                pinScreen.pinDigit1.requestFocus();
                ViewUtils.showKeyboard(pinScreen, pinScreen.pinDigit1);
            }
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
