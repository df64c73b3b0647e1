package unnamed;

/**
 * Stand-in for the Realtime Database's internal ChildKey (not the real Firebase SDK): one key of a
 * path.
 */
public final class ChildKey {
    public final String key;

    public ChildKey(String key) {
        this.key = key;
    }

    public String toString() {
        return key;
    }
}
