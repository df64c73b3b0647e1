package unnamed;

/**
 * Stand-in for com.google.firebase.database.Query (not the real Firebase SDK): a location of the
 * in-memory tree that listeners attach to. Value listeners get a snapshot at once and again on
 * every change at or under the location; child listeners get the children added, changed and
 * removed. Every callback runs on the main thread.
 */
public class DatabaseQuery {
    public final DatabaseRepo repo;
    public final NodePath path;

    public DatabaseQuery(DatabaseRepo repo, NodePath path) {
        this.repo = repo;
        this.path = path;
    }

    public ValueListener addValueEventListener(ValueListener listener) {
        repo.addValueListener(this, listener, false);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueListener listener) {
        repo.addValueListener(this, listener, true);
    }

    public uc1 addChildEventListener(uc1 listener) {
        repo.addChildListener(this, listener);
        return listener;
    }

    public void removeEventListener(ValueListener listener) {
        repo.removeListener(listener);
    }

    public void removeEventListener(uc1 listener) {
        repo.removeListener(listener);
    }

    /** Children come in key order already, so the query reads the same location. */
    public DatabaseQuery orderByKey() {
        return new DatabaseQuery(repo, path);
    }

    /** Everything is in memory, so there is nothing to keep synced. */
    public void keepSynced(boolean keepSynced) {
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(repo, path);
    }
}
