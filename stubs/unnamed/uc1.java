package unnamed;

/**
 * Stand-in for com.google.firebase.database.ChildEventListener under its obfuscated name (not the
 * real Firebase SDK): a = onCancelled, b = onChildChanged, c = onChildAdded, d = onChildRemoved,
 * e = onChildMoved.
 */
public interface uc1 {
    void a(DatabaseError error);

    void b(DataSnapshot snapshot, String previousChildName);

    void c(DataSnapshot snapshot, String previousChildName);

    void d(DataSnapshot snapshot);

    void e(DataSnapshot snapshot, String previousChildName);
}
