package unnamed;

public class SectionListCallback implements ValueListener {
    public final AttendanceFragment5 fragment;

    public SectionListCallback(AttendanceFragment5 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // Each child value is a section name. A separate read under unionChapel/section_list is
        // started for each section.
        SnapshotChildren children = (SnapshotChildren) dataSnapshot.getChildren();
        SnapshotChildIterator it = new SnapshotChildIterator(children);
        while (it.hasNext()) {
            String section = (String) ((DataSnapshot) it.next()).getValue();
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
