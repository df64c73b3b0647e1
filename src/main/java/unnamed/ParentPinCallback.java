/*
 * Once an instance-ID task succeeds, registers the returned token under the student's "parents"
 * node, with value 11 or 12 depending on a two-character code inside the parent contact ID.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.ParentPIN;

public class ParentPinCallback implements OnCompleteListener<InstanceIdResult> {

    public final ParentPIN pin;

    public ParentPinCallback(ParentPIN pin) {
        this.pin = pin;
    }

    @Override
    public void onComplete(Task<InstanceIdResult> task) {
        // A failed task is dropped without logging.
        if (!task.isSuccessful()) {
            return;
        }

        try {
            String newToken = null;
            if (task.getResult() != null) {
                newToken = task.getResult().getToken();
            }
            // Characters 7 and 8 hold the code, so the ID needs at least nine characters; for
            // example "12" there writes 12, and any other code writes nothing.
            String type = pin.parentContactId.substring(7, 9);

            DatabaseReference ref = DatabaseProvider.getInstance().getReference();
            String appId = AppConstants.appId;

            ref = ref.child("unionChapel");
            ref = ref.child("student_parent");
            ref = ref.child(pin.storedValue);
            ref = ref.child("parents");

            if(type.equals("11")) ref.child(newToken).setValue(11);

            if(type.equals("12")) ref.child(newToken).setValue(12);

        } catch (Exception e) {
            Log.d("Parent PIN", ":");
        }
    }
}
