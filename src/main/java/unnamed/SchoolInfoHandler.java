/*
 * Reads the list of school-info keys. For each key it starts a one-time read of school_info/<key>,
 * handled by a FieldUpdater for that key. It hides the fragment's progress bar once the reads are
 * started, without waiting for them.
 */
package unnamed;

public class SchoolInfoHandler implements ValueListener {
    public final SchoolInfoFragment3 owner;

    public SchoolInfoHandler(SchoolInfoFragment3 schoolInfoFragment3) {
        this.owner = schoolInfoFragment3;
    }

    @Override // unnamed.ValueListener
    public void onDataChange(DataSnapshot dataSnapshot) {
        SnapshotChildren children = (SnapshotChildren) dataSnapshot.getChildren();
        SnapshotChildIterator snapshotChildIterator = new SnapshotChildIterator(children);
        while (snapshotChildIterator.hasNext()) {
            String key = ((DataSnapshot) snapshotChildIterator.next()).getKey();
            SchoolInfoFragment3 fragment = this.owner;
            DatabaseReference reference = DatabaseProvider.getInstance().getReference();
            String rootNode = AppConstants.rootNode;
            reference.child("unionChapel").child("school_info_data").child("school_info").child(key).addListenerForSingleValueEvent(new FieldUpdater(fragment, key));
        }
        // Runs right after the reads are issued, so the bar hides before any FieldUpdater has
        // data.
        ViewUtils.hideProgress(this.owner.progressBar, this.owner.getActivity());
    }

    @Override // unnamed.ValueListener
    public void onCancelled(DatabaseError databaseError) {
        // Hides progress only while the fragment is still attached to an activity.
        if (this.owner.getActivity() != null) {
            ViewUtils.hideProgress(this.owner.progressBar, this.owner.getActivity());
        }
    }
}
