/*
 * Turns each child key of a database snapshot into a placeholder entry on ItemListFragment's list,
 * refreshing its adapter once per entry, then hides the fragment's progress bar after the loop.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Iterator;
import java.util.Objects;

public class AddItemsCallback implements ValueListener {

    public final ItemListFragment adapterRef;

    public AddItemsCallback(ItemListFragment adapterRef) {
        this.adapterRef = adapterRef;
    }

    @Override
    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
        Iterator children = dataSnapshot.getChildren().iterator();
        while (children.hasNext()) {
            DataSnapshot dataSnapshot1 = (DataSnapshot) children.next();
            String key = dataSnapshot1.getKey();
            // Set on every pass to the full child count, so with no children it keeps its old
            // value and no items are added.
            adapterRef.itemCount = dataSnapshot.getChildrenCount();
            if (adapterRef.getContext()!=null) {

                adapterRef.items.add(new ItemListFragment.Item("", key, "0"));
                adapterRef.adapter.notifyDataSetChanged();
            }

        }
        // Skipped when the fragment is no longer attached to an activity.
        if (adapterRef.getActivity() != null) {
            ViewUtils.hideProgress(adapterRef.progressBar, adapterRef.getActivity());
        }
    }

    @Override
    public void onCancelled(@NonNull DatabaseError error) {
    }
}
