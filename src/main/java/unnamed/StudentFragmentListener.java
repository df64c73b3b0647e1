/*
 * Fills a class list from a snapshot whose children each hold a class name. Each name becomes a
 * ClassItem with "" and "0" as its other values, the adapter is notified and stage counts up by
 * one. Afterwards the progress bar is hidden.
 */
package unnamed;

import java.util.Iterator;

public class StudentFragmentListener implements ValueListener {
    public final ClassListFragment fragment;

    public StudentFragmentListener(ClassListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        Iterable children = (Iterable) snapshot.getChildren();
        Iterator iterator = children.iterator();

        String n_name;
        while (iterator.hasNext()) {
            DataSnapshot data = (DataSnapshot) iterator.next();
            // A non-String child value throws ClassCastException here and stops the loop.
            n_name = (String) data.getValue();
            // Once the fragment has no context, later children are skipped; items added earlier
            // stay in the list.
            if (this.fragment.getContext() != null) {
                this.fragment.classItems.add(new ClassListFragment.ClassItem(n_name, "", "0"));
                // The adapter is refreshed once per item, so N children cause N refreshes.
                this.fragment.classListAdapter.notifyDataSetChanged();
                this.fragment.stage = this.fragment.stage + 1;
            }
        }

        // hideProgress runs only with both an activity and a context; otherwise the progress bar
        // is left as it was.
        if (this.fragment.getActivity() != null && this.fragment.getContext() != null) {
            ClassListFragment fragment = this.fragment;
            ViewUtils.hideProgress(fragment.progressBar, fragment.getActivity());
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }

}
