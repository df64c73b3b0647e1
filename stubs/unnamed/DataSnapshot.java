package unnamed;

import java.util.Map;

/**
 * Stand-in for com.google.firebase.database.DataSnapshot (not the real Firebase SDK): an immutable
 * copy of the in-memory tree at one location.
 */
public class DataSnapshot {
    private final DatabaseReference ref;
    private final Object node;

    DataSnapshot(DatabaseReference ref, Object node) {
        this.ref = ref;
        this.node = node;
    }

    public DataSnapshot child(String path) {
        DatabaseReference childRef = ref.child(path);
        return new DataSnapshot(childRef, ValueConverter.nodeAt(node, new NodePath(path)));
    }

    public boolean exists() {
        return node != null;
    }

    public SnapshotChildren getChildren() {
        return new SnapshotChildren(this);
    }

    public long getChildrenCount() {
        return node instanceof Map ? ((Map<?, ?>) node).size() : 0;
    }

    public String getKey() {
        return ref.getKey();
    }

    public DatabaseReference getRef() {
        return ref;
    }

    /** String, Long, Double, Boolean, a HashMap of children, an ArrayList for array-like children, or null. */
    public Object getValue() {
        return ValueConverter.toJavaValue(node);
    }

    /** The value converted to the given class: boxed primitives, String, Map, List or a data class. */
    public <T> T getValue(Class<T> valueType) {
        return ValueConverter.fromNode(node, valueType);
    }

    public boolean hasChild(String path) {
        return ValueConverter.nodeAt(node, new NodePath(path)) != null;
    }

    public boolean hasChildren() {
        return node instanceof Map && !((Map<?, ?>) node).isEmpty();
    }

    Object node() {
        return node;
    }

    public String toString() {
        return "DataSnapshot { key = " + getKey() + ", value = " + getValue() + " }";
    }
}
