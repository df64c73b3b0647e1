/*
 * Handles a dialog button press by setting the recipient mode to 2 and opening a MessageFragment
 * in the menu container that matches the current user role.
 */
package unnamed;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;
import androidx.fragment.app.FragmentTransaction;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

public class MessageDialogClickListener implements DialogInterface.OnClickListener {
    public final SendMessageFragment ui;

    public MessageDialogClickListener(SendMessageFragment ui) {
        this.ui = ui;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        for(String appId:AppState.appIds){
        }

        for(String appId:AppState.teacherRoles){
        }

        AppState.recipient_mode = 2;
        Fragment fragment = new MessageFragment();
        // Only "r_teacher" and "r_admin" open a screen, and any other role leaves just the mode
        // change; a null userRole throws here.
        if(AppState.userRole.equals("r_teacher")) {
            FragmentTransaction fragmentTransaction = ui.getFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.teacherMainMenu, fragment, "SendMessage");
            // The back-stack entry lets back navigation remove the added fragment, and the
            // "SendMessage" tag lets it be found later.
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }
        else if(AppState.userRole.equals("r_admin")) {
            FragmentTransaction fragmentTransaction = ui.getFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.parentMainMenu, fragment, "SendMessage");
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }
    }
}
