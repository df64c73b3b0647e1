/*
 * Adds one ClassItem per child of the read, with the child's value as its first argument, blank as
 * the second and "0" as the third. It then notifies the adapter and hides the spinner.
 */
package unnamed;

/**
 * Fills MessageFragment2's class list from unionChapel/class_list, one unselected row per class,
 * then hides the progress spinner.
 */
public class MessageClassListListener implements ValueListener {
    public final MessageFragment2 fragment;

    public MessageClassListListener(MessageFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // A detached fragment gets no rows, and the spinner is left as it is.
        if (fragment.getContext() == null) {
            return;
        }
        for (DataSnapshot child : snapshot.getChildren()) {
            fragment.classItems.add(new MessageFragment2.ClassItem((String) child.getValue(), "", "0"));
        }
        // A single notify after the whole loop redraws the list once rather than once per class.
        fragment.adapter.notifyDataSetChanged();
        if (fragment.getActivity() != null) {
            ViewUtils.hideProgress(fragment.progressBar, fragment.getActivity());
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
