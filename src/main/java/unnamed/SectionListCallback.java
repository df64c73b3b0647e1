package unnamed;

public class SectionListCallback implements ValueListener {
    public final DateRangeFragment fragment;

    public SectionListCallback(DateRangeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // Each child value is a section name. A separate read under unionChapel/section_list is
        // started for each section.
        vc1.a children = (vc1.a) dataSnapshot.getChildren();
        vc1.a.a it = new vc1.a.a(children);
        while (it.hasNext()) {
            String section = (String) ((DataSnapshot) it.next()).getValue();
            DatabaseReference root = DatabaseProvider.getInstance().getReference();
            String schoolKey = AppConstants.schoolKey;
            root.child("unionChapel").child("section_list").child(section).b(new SectionDetailCallback(fragment, section));
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        // leave this empty
    }
}
