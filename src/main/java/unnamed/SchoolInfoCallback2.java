package unnamed;

import androidx.fragment.app.FragmentManager;

import java.util.Iterator;

/**
 * Reacts to a single read of school info counters and keeps the fragment's progress bar and
 * navigation in step with the result.
 */
public class SchoolInfoCallback2 implements ValueListener {
    public final SchoolInfoViewFragment fragment;

    public SchoolInfoCallback2(SchoolInfoViewFragment teacherSchoolListFragment) {
        this.fragment = teacherSchoolListFragment;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // When total_node exists, four counters are copied into the fragment. The loop reads the
        // same root children on every pass, so the copied values do not depend on the child count.
        // The progress bar is hidden once per child.
        if (dataSnapshot.child("total_node").exists()) {
            Iterator<DataSnapshot> it = dataSnapshot.getChildren().iterator();
            while (it.hasNext()) {
                it.next();
                this.fragment.totalNode = (Long) dataSnapshot.child("total_node").getValue();
                this.fragment.lastNodeNumber = (Long) dataSnapshot.child("last_node_number").getValue();
                this.fragment.totalNodeAdminPublish = (Long) dataSnapshot.child("total_node_admin_publish").getValue();
                this.fragment.totalNodeAllPublish = (Long) dataSnapshot.child("total_node_all_publish").getValue();
                SchoolInfoViewFragment current = this.fragment;
                // Each cast to Long throws if the stored value is of another type.
                ViewUtils.hideProgress(current.progressBar, current.getActivity());
            }
            SchoolInfoViewFragment current = this.fragment;
            // Only a positive totalNode starts the second read, of school_info, handled by
            // SchoolListCallback with the progress bar shown again. Zero or less ends here with
            // the bar hidden.
            if (current.totalNode > 0) {
                ViewUtils.showProgress(current.progressBar, current.getActivity());
                DatabaseProvider.getInstance().getReference().child("unionChapel").child("school_info_data").child("school_info").addListenerForSingleValueEvent(new SchoolListCallback(this.fragment));
                return;
            }
            return;
        }
        // Without total_node, the progress bar is hidden and a message built from two string
        // resources is shown. The screen then goes back one step, but only if the back stack has
        // an entry to pop.
        SchoolInfoViewFragment current = this.fragment;
        ViewUtils.hideProgress(current.progressBar, current.getActivity());
        ViewUtils.showMessage(this.fragment.getContext(), this.fragment.getString(2131624390), this.fragment.getString(2131624304));
        FragmentManager manager = this.fragment.getFragmentManager();
        if (manager.getBackStackEntryCount() != 0) {
            manager.popBackStack();
        }
    }

    /**
     * Cancellation is ignored, so a progress bar shown before the read stays visible.
     */
    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
