package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Realtime Database's internal Path (not the real Firebase SDK): the keys from
 * the root to one location of the in-memory tree.
 */
public final class NodePath {
    private final List<String> keys;

    public NodePath(String pathString) {
        List<String> parts = new ArrayList<>();
        for (String part : pathString.split("/")) {
            if (part.length() > 0) {
                parts.add(part);
            }
        }
        this.keys = Collections.unmodifiableList(parts);
    }

    private NodePath(List<String> keys) {
        this.keys = Collections.unmodifiableList(keys);
    }

    public List<String> keys() {
        return keys;
    }

    public boolean isEmpty() {
        return keys.isEmpty();
    }

    public NodePath child(NodePath other) {
        List<String> joined = new ArrayList<>(keys);
        joined.addAll(other.keys);
        return new NodePath(joined);
    }

    public ChildKey getFront() {
        return keys.isEmpty() ? null : new ChildKey(keys.get(0));
    }

    public ChildKey getBack() {
        return keys.isEmpty() ? null : new ChildKey(keys.get(keys.size() - 1));
    }

    public NodePath getParent() {
        return keys.isEmpty() ? null : new NodePath(new ArrayList<>(keys.subList(0, keys.size() - 1)));
    }

    /** True when this path is other or lies under it. */
    public boolean startsWith(NodePath other) {
        return keys.size() >= other.keys.size() && keys.subList(0, other.keys.size()).equals(other.keys);
    }

    public boolean equals(Object o) {
        return o instanceof NodePath && keys.equals(((NodePath) o).keys);
    }

    public int hashCode() {
        return keys.hashCode();
    }

    public String toString() {
        if (keys.isEmpty()) {
            return "/";
        }
        StringBuilder sb = new StringBuilder();
        for (String key : keys) {
            sb.append('/').append(key);
        }
        return sb.toString();
    }

    static NodePath of(String... keys) {
        return new NodePath(new ArrayList<>(Arrays.asList(keys)));
    }
}
