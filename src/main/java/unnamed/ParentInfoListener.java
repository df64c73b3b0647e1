/*
 * Handles a one-shot read of a child's record. It copies parentID1 into the fragment's studentId
 * and parentID2 into its parentId. With no first id it falls back to loadParentInfo; otherwise it
 * starts a second read of that parent's parent_info_status, handled by ParentStatusListener.
 */
package unnamed;

import java.util.Iterator;

public class ParentInfoListener implements ValueListener {

    public final ChildProfileFragment fragment;

    public ParentInfoListener(ChildProfileFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        Iterable<DataSnapshot> idList = dataSnapshot.getChildren();
        Iterator<DataSnapshot> hos = idList.iterator();

        // The ids are read from the outer snapshot on every pass, so any number of children gives
        // the same values; with no children the fields keep their earlier values.
        while (hos.hasNext()) {
            DataSnapshot message = hos.next();
            if (dataSnapshot.hasChild("parentID1")) {
                fragment.studentId = (String) dataSnapshot.child("parentID1").getValue();
            } else fragment.studentId = "";

            if (dataSnapshot.hasChild("parentID2")) {
                fragment.parentId = (String) dataSnapshot.child("parentID2").getValue();
            } else fragment.parentId = "";
        }

        ChildProfileFragment fragment = this.fragment;

        if (fragment.studentId.equals("")) {

            // The progress bar is hidden only while the fragment still has an activity and a
            // context.
            if (fragment.getActivity() != null) {
                if (fragment.getContext() != null) {
                    ViewUtils.hideProgress(fragment.progressBar, fragment.getActivity());
                }
            }
            fragment.loadParentInfo();
        }
        else {
            DatabaseReference rootRef = DatabaseProvider.getInstance().getReference();
            String rootKey = AppState.rootKey;
            rootRef.child("unionChapel").child("r_parent")
                    .child(fragment.studentId).child("parent_info_data")
                    .child("parent_info_status")
                    .addListenerForSingleValueEvent(new ParentStatusListener(fragment));
        }
    }

    @Override public void onCancelled(DatabaseError databaseError) {}
}
