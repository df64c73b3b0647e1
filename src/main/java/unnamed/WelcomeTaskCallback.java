/*
 * Handles completion of a task started from a Welcome activity. On failure it hides the progress
 * bar and shows a dialog whose only button finishes the activity. On success it calls
 * Welcome.checkAppVersion with the activity and 1.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.Welcome;

public class WelcomeTaskCallback implements OnCompleteListener<Object> {
    public final Welcome activity;

    public WelcomeTaskCallback(Welcome activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Object> task) {
        if (!task.isSuccessful()){
            // on failure, offer only to close the screen
            try{
                // No dialog is shown for an activity that is already finishing.
                if (!activity.isFinishing()){
                    ViewUtils.hideProgress(activity.progressBar, activity);

                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle("");
                    builder.setMessage(activity.getString(R.string.loading_failed));
                    builder.setPositiveButton(activity.getString(R.string.exit), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            activity.finish();
                        }
                    });
                    builder.show();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }else{
            Welcome.checkAppVersion(activity, 1);
        }
    }
}
