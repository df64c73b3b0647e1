package unnamed;

public class SchoolListCallback implements ValueEventListener {
    public final SchoolInfoFragment svr;

    public SchoolListCallback(SchoolInfoFragment svr) {
        this.svr=svr;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        String st="";
        // Attaches one entry listener for each child key under school_info.
        for (DataSnapshot child : snapshot.c()) {
            st=child.e();
            SchoolInfoFragment fragment = svr;
            DatabaseReference reference = FirebaseDatabase.getInstance().getReference();
            String schoolNode = SchoolConfig.schoolNode;
            reference.f("unionChapel").f("school_info_data").f("school_info").f(st).b(new SchoolInfoEntryListener(fragment, st));

        }

        // The progress bar is hidden right after the listeners are attached, not after the entries
        // arrive.
        ViewUtils.hideProgress(svr.progressBar,svr.g());
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
