/*
 * Fills a NameListFragment's list from a snapshot: each child's string value becomes a ListItem
 * and the adapter is refreshed, then the progress bar is hidden. An empty snapshot or a cancelled
 * read hides the progress bar and shows a no-internet toast instead.
 */
package unnamed;

import android.widget.Toast;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

public class ListLoadCallback implements ValueListener {
    public final NameListFragment owner;

    public ListLoadCallback(NameListFragment dashboardRole) {
        owner = dashboardRole;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        if (dataSnapshot.hasChildren()) {
            // childCount is set even when the fragment is detached, while itemCount counts only
            // items actually added.
            owner.childCount = dataSnapshot.getChildrenCount();
            for(DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                String value = (String) postSnapshot.getValue();
                // Rows are added only while the fragment has a context, and notifyDataSetChanged
                // runs once per added item.
                if (owner.getContext() != null) {
                    owner.itemCount++;
                    owner.items.add(new NameListFragment.ListItem(value, "", "0"));
                    owner.adapter.notifyDataSetChanged();
                }
            }
            // The activity is checked separately from the context because hideProgress takes the
            // activity.
            if (owner.getActivity() != null) {
                ProgressUtils.hideProgress(owner.progressBar, owner.getActivity());
            }
        } else {
            if (owner.getActivity() != null) {
                ProgressUtils.hideProgress(owner.progressBar, owner.getActivity());
            }
            if (owner.getContext() != null) {
                Toast.makeText(owner.getContext(), R.string.no_internet_error, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onCancelled(DatabaseError firebaseError) {
        if (owner.getActivity() != null) {
            ProgressUtils.hideProgress(owner.progressBar, owner.getActivity());
        }
        if (owner.getContext() != null) {
            Toast.makeText(owner.getContext(), R.string.no_internet_error, Toast.LENGTH_SHORT).show();
        }
    }
}
