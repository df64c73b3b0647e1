package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

/**
 * Stand-in for the Iterator over a DataSnapshot's children (not the real Firebase SDK).
 */
public class SnapshotChildIterator implements Iterator<DataSnapshot> {
    private final DataSnapshot parent;
    private final Iterator<String> keys;

    public SnapshotChildIterator(SnapshotChildren children) {
        this.parent = children.parent;
        Object node = parent.node();
        this.keys = node instanceof Map
                ? ((Map<String, ?>) node).keySet().iterator()
                : Collections.<String>emptyIterator();
    }

    public boolean hasNext() {
        return keys.hasNext();
    }

    public DataSnapshot next() {
        return parent.child(keys.next());
    }

    public void remove() {
        throw new UnsupportedOperationException("remove called on immutable collection");
    }
}
