package unnamed;

import com.google.firebase.database.DatabaseException;

import java.util.Map;

/**
 * Stand-in for the Realtime Database's internal Validation of paths and values (not the real
 * Firebase SDK): the same rules for keys and paths as the real client.
 */
public final class PathValidator {
    private PathValidator() {
    }

    public static void validatePathString(String pathString) {
        for (int i = 0; i < pathString.length(); i++) {
            char c = pathString.charAt(i);
            if (c == '.' || c == '#' || c == '$' || c == '[' || c == ']' || c < 0x20 || c == 0x7f) {
                throw new DatabaseException("Invalid Firebase Database path: " + pathString
                        + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
            }
        }
    }

    public static void validateRootPathString(String pathString) {
        if (pathString.startsWith(".info")) {
            validatePathString(pathString.substring(5));
        } else if (pathString.startsWith("/.info")) {
            validatePathString(pathString.substring(6));
        } else {
            validatePathString(pathString);
        }
    }

    public static void validateWritablePath(NodePath path) {
        ChildKey front = path.getFront();
        if (front != null && front.key.startsWith(".")) {
            throw new DatabaseException("Invalid write location: " + path);
        }
    }

    public static void validateWritableObject(Object value) {
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                validateWritableKey((String) entry.getKey());
                validateWritableObject(entry.getValue());
            }
        } else if (value instanceof Double && (((Double) value).isNaN() || ((Double) value).isInfinite())) {
            throw new DatabaseException("Invalid value: Value cannot be NaN, Inf or -Inf.");
        }
    }

    static void validateWritableKey(String key) {
        if (key.isEmpty() || key.startsWith(".") && !key.equals(".value") && !key.equals(".priority")) {
            throw new DatabaseException("Invalid key: " + key + ". Keys must not contain '/', '.', '#', '$', '[', or ']'");
        }
        for (int i = 0; i < key.length(); i++) {
            char c = key.charAt(i);
            if (c == '/' || c == '.' || c == '#' || c == '$' || c == '[' || c == ']' || c < 0x20 || c == 0x7f) {
                throw new DatabaseException("Invalid key: " + key + ". Keys must not contain '/', '.', '#', '$', '[', or ']'");
            }
        }
    }
}
