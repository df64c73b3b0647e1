/*
 * Adds one staff member, built from staffId and the title read here, to the fragment's list, and
 * counts finished reads in loadEnd. Only when loadEnd equals loadStart and the fragment is still
 * attached is the progress bar hidden and a new adapter over all collected items set on the list
 * view.
 */
package unnamed;

import android.view.View;

public class ItemAddedCallback implements ValueListener {
    public final StaffListFragment fragment;
    public final String staffId;

    public ItemAddedCallback(StaffListFragment fragment, String staffId) {
        this.fragment = fragment;
        this.staffId = staffId;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        String title = (String) dataSnapshot.getValue();
        StaffListFragment staffListFragment = this.fragment;
        staffListFragment.staffItems.add(staffListFragment.new StaffMember(staffId, title));
        StaffListFragment f = this.fragment;
        // If loadEnd starts at 0 and loadStart is 4, the fourth callback brings loadEnd to 4 and
        // fills the list; earlier callbacks only add items.
        f.loadEnd = f.loadEnd + 1L;
        if (f.loadStart == f.loadEnd && f.getContext() != null) {
            f.progressBar.setVisibility(View.GONE);
            StaffListFragment.StaffAdapter adapter = f.new StaffAdapter(f.getActivity(), f.staffItems);
            f.listView.setAdapter(adapter);
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        // leave this empty
    }
}
