package unnamed;

public class TeacherNameListener implements ValueListener {
    public final DateHeaderFragment host;

    public TeacherNameListener(DateHeaderFragment host) {
        this.host = host;
    }

    /**
     * Reads each child's value as a class name and attaches a listener to that class's
     * teacher_name under r_admin.
     */
    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // loadStart is updated only when i() returns true; otherwise it keeps its earlier value.
        if (dataSnapshot.i()) {
            host.loadStart = dataSnapshot.d();
        }

        SnapshotChildren children = (SnapshotChildren) dataSnapshot.c();
        SnapshotChildIterator iter = new SnapshotChildIterator(children);

        while (iter.hasNext()) {
            DataSnapshot child = (DataSnapshot) iter.next();
            String className = (String) child.f();

            if (host == null) throw null;
            {
                DatabaseReference ref = DatabaseProvider.getInstance().getReference()
                        .f("unionChapel")
                        .f("r_admin")
                        .f(className)
                        .f("teacher_name");
                // One listener per child, so a class name that repeats gets a second listener.
                ref.b(new TeacherNameEntryListener(host, className));
            }
        }
    }
    @Override public void onCancelled(DatabaseError databaseError) {}
}
