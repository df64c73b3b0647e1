/*
 * Turns each child of a database snapshot into a notice card on the given fragment. The child's
 * key is used as the message id, along with its Message and date fields.
 */
package unnamed;

public class MessageSyncListener implements ValueListener {

    public final NoticeListFragment activity;

    public MessageSyncListener(NoticeListFragment fragment) {
        this.activity = fragment;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        SnapshotChildren children = (SnapshotChildren) dataSnapshot.getChildren();
        SnapshotChildIterator iterator = new SnapshotChildIterator(children);
        while (iterator.hasNext()) {
            DataSnapshot snapshot = (DataSnapshot) iterator.next();
            String messageID = snapshot.getKey();
            String message = snapshot.child("Message").getValue(String.class);
            String date = snapshot.child("date").getValue(String.class);
            // The fragment's icon type is set to 2 before each card is added, and the card gets an
            // empty string and "2" as its other arguments.
            activity.iconType = 2;
            NoticeListFragment.addNoticeCard(activity, date, messageID, "", message, "2");
        }

    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
