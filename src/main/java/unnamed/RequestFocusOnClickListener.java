package unnamed;

import android.content.DialogInterface;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.Admin_b1_Registration_IDInput;

/**
 * A DialogInterface.OnClickListener that requests focus on the button of the registration ID input screen.
 */
public class RequestFocusOnClickListener implements DialogInterface.OnClickListener {

  public final Admin_b1_Registration_IDInput inputScreen;

  public RequestFocusOnClickListener(Admin_b1_Registration_IDInput inputScreen) {
    this.inputScreen = inputScreen;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Focus moves to the screen's button whichever dialog button was pressed; the dialog and which
    // are not used.
    inputScreen.button.requestFocus();
  }
}
