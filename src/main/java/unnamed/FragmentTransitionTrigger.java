/*
 * Collects group id strings from database snapshots into the shared AppState.classList and counts
 * each callback on the host fragment. When the count reaches the expected total, it shows the
 * host's progress bar and adds a MessageListFragment on top. The host's lastUpdateTime field is
 * the shared counter, so several listeners built with the same size advance one count.
 */
package unnamed;

import androidx.fragment.app.FragmentTransaction;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

public class FragmentTransitionTrigger implements ValueListener {
    public final DateRangeFragment host;
    public final long targetCount;

    public FragmentTransitionTrigger(DateRangeFragment dateRangeFragment, long size) {
        host = dateRangeFragment;
        targetCount = size;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        for (DataSnapshot groupSnapshot: dataSnapshot.getChildren()) {
            String groupId = (String) groupSnapshot.getValue();
            // The contains check keeps classList free of duplicates when groups overlap.
            if (!AppState.classList.contains(groupId)){
                AppState.classList.add(groupId);
            }
        }
        // The pre-increment counts this callback first. With targetCount 3, the third callback
        // raises the counter to 3 and fires. Later callbacks push it past 3, so the equality never
        // matches again.
        if (targetCount == (++host.lastUpdateTime)){
            if ( host.getActivity()!=null&& host.getContext()!=null){
                ViewUtils.showProgress(host.progressBar, host.getActivity());
            }
            MessageListFragment fragment6 = new MessageListFragment();
            // Without a fragment manager, no transaction is made.
            if (host.getFragmentManager() != null) {
                FragmentTransaction transaction = host.getFragmentManager().beginTransaction();
                // add, not replace, keeps the current fragment underneath. addToBackStack lets
                // Back remove the new one.
                transaction.add(R.id.main_container, fragment6, "RUView");
                transaction.addToBackStack(null);
                transaction.commit();
            }
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
