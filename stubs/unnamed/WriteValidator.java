package unnamed;

import com.google.firebase.database.DatabaseException;

import java.util.Map;

/**
 * Stand-in for the Realtime Database's internal ValidationPath (not the real Firebase SDK): a
 * value written at a path may not nest deeper than 32 levels in all.
 */
public final class WriteValidator {
    private static final int MAX_DEPTH = 32;

    private final int depth;

    public WriteValidator(NodePath path) {
        this.depth = path.keys().size();
    }

    public void validate(Object value) {
        check(ValueConverter.toPlainValue(value), depth);
    }

    private static void check(Object value, int depth) {
        if (depth > MAX_DEPTH) {
            throw new DatabaseException("Path specified exceeds the maximum depth that can be written (32)");
        }
        if (value instanceof Map) {
            for (Object child : ((Map<?, ?>) value).values()) {
                check(child, depth + 1);
            }
        }
    }
}
