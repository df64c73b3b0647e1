/*
 * Handles a task's completion for the Welcome screen: success moves on to Welcome.checkAppVersion,
 * and failure shows a one-button dialog that closes the screen.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.Welcome;

public class WelcomeTaskListener implements OnCompleteListener<Object> {

    public final Welcome screen;

    public WelcomeTaskListener(Welcome screen) {
        this.screen = screen;
    }

    @Override
    public void onComplete(Task<Object> task) {
        if (!task.isSuccessful()) {
            try {
                // A finishing activity can no longer show a dialog, so the dialog is skipped then;
                // any exception while building or showing it is printed and swallowed.
                if (!screen.isFinishing()) {
                    ViewUtils.hideProgress(screen.progressBar, screen);

                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(screen);
                    alertDialogBuilder.setTitle("");
                    alertDialogBuilder.setMessage(screen.getString(2131623976));
                    alertDialogBuilder.setPositiveButton(screen.getString(2131624017), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Pressing the button finishes the screen, so a failed task ends it.
                            screen.finish();
                        }
                    });
                    alertDialogBuilder.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            Welcome.checkAppVersion(screen, 2);
        }
    }
}
