package unnamed;

public class MessageCallback implements ValueListener 
{
    public final ClassTestNoticeFragment owner;

    public MessageCallback(ClassTestNoticeFragment owner)
    {
        this.owner = owner;
    }

    @Override
    public void onSuccess(DataSnapshot dataSnapshot)
    {
        SnapshotChildren children = (SnapshotChildren) dataSnapshot.getChildren();
        SnapshotChildIterator it = new SnapshotChildIterator(children);
        while (it.hasNext()) {
            DataSnapshot snapshot = (DataSnapshot) it.next();
            String key = snapshot.getKey();
            String message = ValueConverter.convert(snapshot.child("Message").indexedNode.node.getValue(), String.class);
            String date = ValueConverter.convert(snapshot.child("date").indexedNode.node.getValue(), String.class);
            ClassTestNoticeFragment fragment = owner;
            // Status becomes 2 only when the snapshot has at least one child.
            fragment.status = 2;
            // Adds one card per child, in snapshot order, from that child's date, key and message.
            ClassTestNoticeFragment.addNoticeCard(fragment, date, key, "", message, "2");
        }
    }

    @Override
    public void onFailure(DatabaseError databaseError)
    {
    }
}
