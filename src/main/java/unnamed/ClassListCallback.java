package unnamed;

/**
 * Fills ClassListFragment2's list from unionChapel/class_list: each value is a class (as the other
 * class lists read it); none is selected at first.
 */
public class ClassListCallback implements ValueListener {
    public final ClassListFragment2 fragment;

    public ClassListCallback(ClassListFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        fragment.classItems.clear();
        for (DataSnapshot item : snapshot.getChildren()) {
            Object name = item.getValue();
            String id = name instanceof String ? (String) name : item.getKey();
            fragment.classItems.add(new ClassListFragment2.ClassItem(id, id, "0"));
        }
        if (fragment.getActivity() != null) {
            fragment.classAdapter.notifyDataSetChanged();
            ViewUtils.hideProgress(fragment.progressBar, fragment.getActivity());
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
        if (fragment.getActivity() != null) {
            ViewUtils.hideProgress(fragment.progressBar, fragment.getActivity());
        }
    }
}
