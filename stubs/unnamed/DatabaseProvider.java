package unnamed;

/**
 * Stand-in for com.google.firebase.database.FirebaseDatabase (not the real Firebase SDK): the
 * entry point to the app's one in-memory database tree. No server, no network.
 */
public class DatabaseProvider {
    private static DatabaseProvider instance;

    private final DatabaseRepo repo = new DatabaseRepo();

    public static synchronized DatabaseProvider getInstance() {
        if (instance == null) {
            instance = new DatabaseProvider();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(repo, new NodePath(""));
    }
}
