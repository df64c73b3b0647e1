package unnamed;

public class SchoolInfoHandler implements ValueListener {
    public final SchoolInfoFragment3 owner;

    public SchoolInfoHandler(SchoolInfoFragment3 schoolInfoFragment3) {
        this.owner = schoolInfoFragment3;
    }

    @Override // unnamed.ValueListener
    public void onSuccess(DataSnapshot dataSnapshot) {
        SnapshotChildren children = (SnapshotChildren) dataSnapshot.c();
        SnapshotChildren.SnapshotChildIterator snapshotChildIterator = new SnapshotChildren.SnapshotChildIterator(children);
        while (snapshotChildIterator.hasNext()) {
            String key = ((DataSnapshot) snapshotChildIterator.next()).e();
            SchoolInfoFragment3 fragment = this.owner;
            DatabaseReference reference = FirebaseDatabase.a().b();
            String rootNode = AppConstants.rootNode;
            reference.f("unionChapel").f("school_info_data").f("school_info").f(key).b(new SchoolInfoListener(fragment, key));
        }
        // The progress bar is hidden after the loop, including when the snapshot has no children.
        ProgressHelper.hide(this.owner.progressBar, this.owner.g());
    }

    @Override // unnamed.ValueListener
    public void onError(DatabaseError databaseError) {
    }
}
