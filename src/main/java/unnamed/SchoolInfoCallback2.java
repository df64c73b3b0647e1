package unnamed;

import java.util.Iterator;

public class SchoolInfoCallback2 implements ValueListener {
    public final TeacherSchoolListFragment fragment;

    public SchoolInfoCallback2(TeacherSchoolListFragment teacherSchoolListFragment) {
        this.fragment = teacherSchoolListFragment;
    }

    @Override
    public void handleResponse(Snapshot dataSnapshot) {
        // Only a total_node child counts as having school data; without it the screen reports the
        // missing data and leaves.
        if (dataSnapshot.child("total_node").exists()) {
            // Each pass reads the same four counters from the snapshot itself, not from the child,
            // so the result is the same for any number of children.
            Iterator<Snapshot> it = dataSnapshot.getChildren().iterator();
            while (it.hasNext()) {
                it.next();
                this.fragment.totalNode = (Long) dataSnapshot.child("total_node").getValue();
                this.fragment.lastNodeNumber = (Long) dataSnapshot.child("last_node_number").getValue();
                this.fragment.totalNodeAdminPublish = (Long) dataSnapshot.child("total_node_admin_publish").getValue();
                this.fragment.totalNodeAllPublish = (Long) dataSnapshot.child("total_node_all_publish").getValue();
                TeacherSchoolListFragment current = this.fragment;
                ViewUtils.hideLoading(current.progressView, current.getHostActivity());
            }
            TeacherSchoolListFragment current = this.fragment;
            // With a zero total, nothing more is fetched.
            if (current.totalNode > 0) {
                ViewUtils.showLoading(current.progressView, current.getHostActivity());
                DatabaseProvider.getInstance().getRoot().child("unionChapel").child("school_info_data").child("school_info").addSingleListener(new SchoolListCallback(this.fragment));
                return;
            }
            return;
        }
        TeacherSchoolListFragment current = this.fragment;
        ViewUtils.hideLoading(current.progressView, current.getHostActivity());
        ViewUtils.showMessage(this.fragment.getHostContext(), this.fragment.getResString(2131624390), this.fragment.getResString(2131624304));
        FragmentManagerHolder manager = this.fragment.managerHolder;
        // Pops only when there is an entry to pop.
        if (manager.getBackStackCount() != 0) {
            manager.popBackStack();
        }
    }

    @Override
    public void onRequest(DbError databaseError) {
    }
}
