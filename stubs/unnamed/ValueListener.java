package unnamed;

/**
 * Stand-in for com.google.firebase.database.ValueEventListener (not the real Firebase SDK).
 */
public interface ValueListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
