/*
 * Handles a database read by turning each child node into a notice card on the owning fragment.
 * Each card uses the node key and the node's "Message" and "date" string values.
 */
package unnamed;

public class MessageCallback implements ValueListener 
{
    public final ClassTestNoticeFragment owner;

    public MessageCallback(ClassTestNoticeFragment owner)
    {
        this.owner = owner;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot)
    {
        SnapshotChildren children = (SnapshotChildren) dataSnapshot.getChildren();
        SnapshotChildIterator it = new SnapshotChildIterator(children);
        while (it.hasNext()) {
            DataSnapshot snapshot = (DataSnapshot) it.next();
            String key = snapshot.getKey();
            String message = snapshot.child("Message").getValue(String.class);
            String date = snapshot.child("date").getValue(String.class);
            ClassTestNoticeFragment fragment = owner;
            // Status is set only inside the loop, so a snapshot with no children leaves it
            // unchanged.
            fragment.status = 2;
            // Every card gets an empty string and "2" as its fixed third and sixth arguments.
            ClassTestNoticeFragment.addNoticeCard(fragment, date, key, "", message, "2");
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError)
    {
    }
}
