/*
 * Turns each child of a database snapshot into a Topic on the owning list screen, in iteration
 * order, and refreshes the owner's adapter after each one. Each child value is cast to a String
 * section key. Nothing happens when the snapshot does not exist or the read is cancelled.
 */
package unnamed;

public class ChildAddedListener implements ValueListener {

    public final ClassTopicManagement owner;

    public ChildAddedListener(ClassTopicManagement classTopicManagement) {
        this.owner = classTopicManagement;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        if (dataSnapshot.exists()) {
            SnapshotChildren children = (SnapshotChildren) dataSnapshot.getChildren();
            SnapshotChildIterator i = new SnapshotChildIterator(children);

            while (i.hasNext()) {
                DataSnapshot child = (DataSnapshot) i.next();

                String sectionKey = (String) child.getValue();

                // Topic is an inner class, so it is created through the owner instance.
                owner.topics.add(owner.new Topic(sectionKey));

                // refresh the list for the added topic
                owner.adapter.notifyDataSetChanged();

            }
        }

    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }

}
