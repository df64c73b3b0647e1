/*
 * Handles the list of school info entries: for each child key it starts a separate single read of
 * that entry, passing the fragment and the key to SchoolInfoEntryListener, then hides the progress
 * bar.
 */
package unnamed;

public class SchoolListCallback implements ValueListener {
    public final SchoolInfoViewFragment svr;

    public SchoolListCallback(SchoolInfoViewFragment svr) {
        this.svr=svr;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        String st="";
        for (DataSnapshot child : snapshot.getChildren()) {
            // Keys are used one at a time, and each read's result arrives later.
            st=child.getKey();
            SchoolInfoViewFragment fragment = svr;
            DatabaseReference reference = DatabaseProvider.getInstance().getReference();
            String schoolNode = AppState.schoolNode;
            reference.child("unionChapel").child("school_info_data").child("school_info").child(st).addListenerForSingleValueEvent(new SchoolInfoEntryListener(fragment, st));

        }

        // The bar is hidden once the reads are started rather than when they finish; with no
        // children it is hidden at once.
        ViewUtils.hideProgress(svr.progressBar,svr.getActivity());
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
