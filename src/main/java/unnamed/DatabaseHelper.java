package unnamed;

/**
 * Database path helpers that R8 had gathered into one class, written from their call sites.
 */
public class DatabaseHelper {

    public static DatabaseReference childPath4(DatabaseReference ref, String first, String second, String third, String fourth) {
        return ref.child(first).child(second).child(third).child(fourth);
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
