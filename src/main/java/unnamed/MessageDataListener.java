/*
 * Bridges a one-shot database read to the fragment's task source. Data completes it with the
 * snapshot after logging the name child, and cancellation fails it with the error's exception.
 */
package unnamed;

import com.google.firebase.database.DatabaseException;

public class MessageDataListener implements ValueListener{

    public final MessageFragment fragment;

    public MessageDataListener(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        DatabaseException exception = databaseError.toException();
        fragment.tcs.setException(exception);
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {

        String name = (String) dataSnapshot.child("name").getValue();

        StringUtils.logWithTag(name, "--------------------------------------------------", "Message Fragment");

        fragment.tcs.setResult(dataSnapshot);
    }
}
