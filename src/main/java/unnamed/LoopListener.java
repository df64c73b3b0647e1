package unnamed;

/**
 * The round trip to unionChapel/loop before a send: completes the fragment's task source, which
 * lets the send go ahead (LoopSuccessListener) or report the failure (LoopFailureListener).
 */
public class LoopListener implements ValueListener {
    public final MessageFragment fragment;

    public LoopListener(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        fragment.tcs.trySetResult(dataSnapshot);
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        fragment.tcs.trySetException(databaseError.toException());
    }
}
