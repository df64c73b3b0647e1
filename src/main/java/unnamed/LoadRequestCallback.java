/*
 * When the task succeeds, asks the target fragment to load the request for the stored account
 * name, and prints any exception instead of propagating it.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

import java.io.IOException;

public class LoadRequestCallback implements OnSuccessListener {

    public final ParentRequestFragment target;
    public final String accountName;

    public LoadRequestCallback(ParentRequestFragment target, String accountName) {
        this.target = target;
        this.accountName = accountName;
    }

    @Override
    public void onSuccess(Object result) {
        // The cast sits outside the try, so a result of another type throws ClassCastException to
        // the caller.
        ActionResult.LoadResult loadResult = (ActionResult.LoadResult) result;
        try {
            target.loadRequest(accountName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
