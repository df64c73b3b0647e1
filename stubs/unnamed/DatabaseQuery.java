package unnamed;

import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for com.google.firebase.database.Query (not the real Firebase SDK): a location of the
 * in-memory tree that listeners attach to. Value listeners get a snapshot at once and again on
 * every change at or under the location; child listeners get the children added, changed and
 * removed. Every callback runs on the main thread.
 */
public class DatabaseQuery {
    public final DatabaseRepo repo;
    public final NodePath path;
    private final NodePath orderByChild;
    private final Object equalTo;

    public DatabaseQuery(DatabaseRepo repo, NodePath path) {
        this(repo, path, null, null);
    }

    private DatabaseQuery(DatabaseRepo repo, NodePath path, NodePath orderByChild, Object equalTo) {
        this.repo = repo;
        this.path = path;
        this.orderByChild = orderByChild;
        this.equalTo = equalTo;
    }

    public ValueListener addValueEventListener(ValueListener listener) {
        repo.addValueListener(this, listener, false);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueListener listener) {
        repo.addValueListener(this, listener, true);
    }

    public uc1 addChildEventListener(uc1 listener) {
        repo.addChildListener(this, listener);
        return listener;
    }

    public void removeEventListener(ValueListener listener) {
        repo.removeListener(listener);
    }

    public void removeEventListener(uc1 listener) {
        repo.removeListener(listener);
    }

    /** Children come in key order already, so the query reads the same location. */
    public DatabaseQuery orderByKey() {
        return new DatabaseQuery(repo, path);
    }

    public DatabaseQuery orderByChild(String childPath) {
        PathValidator.validatePathString(childPath);
        return new DatabaseQuery(repo, path, new NodePath(childPath), null);
    }

    /** With orderByChild: only the children whose value at that child path is value. */
    public DatabaseQuery equalTo(String value) {
        if (orderByChild == null) {
            throw new IllegalArgumentException("equalTo here needs orderByChild first");
        }
        return new DatabaseQuery(repo, path, orderByChild, value);
    }

    /** What this query sees of the stored value at its location. */
    Object view(Object node) {
        if (equalTo == null || !(node instanceof Map)) {
            return node;
        }
        TreeMap<String, Object> matching = new TreeMap<>(ValueConverter.KEY_ORDER);
        for (Map.Entry<String, Object> child : ((Map<String, Object>) node).entrySet()) {
            if (equalTo.equals(ValueConverter.nodeAt(child.getValue(), orderByChild))) {
                matching.put(child.getKey(), child.getValue());
            }
        }
        return matching.isEmpty() ? null : matching;
    }

    /** Everything is in memory, so there is nothing to keep synced. */
    public void keepSynced(boolean keepSynced) {
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(repo, path);
    }
}
