/*
 * Handles the database reply for the password step of admin registration. A missing "flag" child
 * and a true flag each hide the progress bar, show an error dialog with their own title and
 * message, then refocus the password field and open the keyboard. A false flag moves on to name
 * input.
 */
package unnamed;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.Admin_c1_Registration_PasswordInput;

public class PasswordFlagListener implements ValueListener {
    public final Admin_c1_Registration_PasswordInput host;

    public PasswordFlagListener(Admin_c1_Registration_PasswordInput host) {
        this.host = host;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        if (dataSnapshot.child("flag").exists()) {
            // The flag's stored value must be a Boolean; any other type makes this cast throw
            // ClassCastException.
            boolean flagValue = ((Boolean) dataSnapshot.child("flag").getValue()).booleanValue();
            if (flagValue) {
                ViewUtils.hideProgress(host.progressBar, host);
                Admin_c1_Registration_PasswordInput input = host;
                String title = input.getString(2131623961);
                String body = input.getString(2131624012);
                Admin_c1_Registration_PasswordInput.showErrorDialog(input, title, body);
                host.passwordField.requestFocus();
                Admin_c1_Registration_PasswordInput input2 = host;
                input2.showSoftKeyboard(input2.passwordField);
            } else {
                // The progress bar is not hidden on this path; only the two error paths hide it.
                Admin_c1_Registration_PasswordInput.openNameInput(host);
            }
        } else {
            ViewUtils.hideProgress(host.progressBar, host);
            Admin_c1_Registration_PasswordInput input = host;
            String title = input.getString(2131623962);
            String body = input.getString(2131624303);
            Admin_c1_Registration_PasswordInput.showErrorDialog(input, title, body);
            host.passwordField.requestFocus();
            Admin_c1_Registration_PasswordInput input2 = host;
            input2.showSoftKeyboard(input2.passwordField);
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
