package unnamed;

/**
 * Static helpers that R8 gathered here, written from their callers.
 */
public final class ParcelUtils2 {
    private ParcelUtils2() {
    }

    /** The priority node of a write; the in-memory database keeps no priorities. */
    public static DataNode priorityNode(NodePath path, Object priority) {
        return new DataNode(priority);
    }

    /** The node a converted value is written as. */
    public static DataNode valueNode(Object value, DataNode priority) {
        return new DataNode(value);
    }
}
