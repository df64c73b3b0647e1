/*
 * Reads a list of class names. For each one, it starts a single read of that class's teacher_name
 * under unionChapel/r_admin, handled by TeacherNameEntryListener. Before the reads start,
 * host.loadStart is set to the number of classes.
 */
package unnamed;

public class TeacherNameListener implements ValueListener {
    public final DateHeaderFragment host;

    public TeacherNameListener(DateHeaderFragment host) {
        this.host = host;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        if (dataSnapshot.hasChildren()) {
            // An empty snapshot leaves loadStart unchanged and starts no reads.
            host.loadStart = dataSnapshot.getChildrenCount();
        }

        SnapshotChildren children = (SnapshotChildren) dataSnapshot.getChildren();
        SnapshotChildIterator iter = new SnapshotChildIterator(children);

        while (iter.hasNext()) {
            DataSnapshot child = (DataSnapshot) iter.next();
            String className = (String) child.getValue();

            if (host == null) throw null;
            {
                DatabaseReference ref = DatabaseProvider.getInstance().getReference()
                        .child("unionChapel")
                        .child("r_admin")
                        .child(className)
                        .child("teacher_name");
                // Issues one single-value read per class, and each listener is told which class it
                // serves.
                ref.addListenerForSingleValueEvent(new TeacherNameEntryListener(host, className));
            }
        }
    }
    @Override public void onCancelled(DatabaseError databaseError) {}
}
