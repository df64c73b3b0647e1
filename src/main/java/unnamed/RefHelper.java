package unnamed;

/**
 * Database path helpers that R8 had gathered into one class, written from their call sites.
 */
public class RefHelper {

    public static DatabaseReference childPath(DatabaseReference ref, String first, String second, String third, String fourth) {
        return ref.child(first).child(second).child(third).child(fourth);
    }

    /** The child named by the builder's text with text appended (e.g. class + section). */
    public static DatabaseReference appendChild(String text, StringBuilder builder, DatabaseReference ref) {
        return ref.child(builder.append(text).toString());
    }

    public static DatabaseReference subPath(DatabaseReference ref, String first, String second, String third) {
        return ref.child(first).child(second).child(third);
    }
}
