package unnamed;

public class SectionListCallback implements ValueListener {
    public final AttendanceFragment5 fragment;

    public SectionListCallback(AttendanceFragment5 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // Each child key is a class (its value lists the sections). A separate read under
        // unionChapel/section_list is started for each class.
        SnapshotChildren children = (SnapshotChildren) dataSnapshot.getChildren();
        SnapshotChildIterator it = new SnapshotChildIterator(children);
        while (it.hasNext()) {
            String section = (String) ((DataSnapshot) it.next()).getKey();
            DatabaseReference root = DatabaseProvider.getInstance().getReference();
            String schoolKey = AppConstants.schoolKey;
            root.child("unionChapel").child("section_list").child(section).addListenerForSingleValueEvent(new SectionDetailCallback(fragment, section));
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        // leave this empty
    }
}
