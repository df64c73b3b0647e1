package unnamed;

/**
 * Stand-in for the Realtime Database's internal Node (not the real Firebase SDK): a value of the
 * in-memory tree in its stored form (see ValueConverter.toPlainValue).
 */
public final class DataNode {
    private final Object value;

    public DataNode(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
