package unnamed;

/**
 * Stand-in for the Iterable that com.google.firebase.database.DataSnapshot.getChildren() returns
 * (not the real Firebase SDK): the children of a snapshot in key order.
 */
public class SnapshotChildren implements Iterable<DataSnapshot> {
    final DataSnapshot parent;

    SnapshotChildren(DataSnapshot parent) {
        this.parent = parent;
    }

    public SnapshotChildIterator iterator() {
        return new SnapshotChildIterator(this);
    }
}
