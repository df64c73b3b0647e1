/*
 * Logs the key of each direct child of a received snapshot through Log.wtf; the fragment argument
 * and cancellation are both ignored.
 */
package unnamed;

import android.util.Log;

public class DeleteNodeLogger implements ValueListener {
    public DeleteNodeLogger(StudentInfoFragment studentInfoFragment) {
    }

    @Override
    public void onCancelled(DatabaseError error) {

    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        for (DataSnapshot child : snapshot.getChildren()) {
            Log.wtf("delete node", child.getKey() + "*********************************");
        }
    }
}
