/*
 * Turns each child key of the parent info list into one ParentInfoFragment2.loadParentInfo call,
 * in snapshot order, and then hides the progress.
 */
package unnamed;

/**
 * Reads the list of parent info fields for ParentInfoFragment2 and adds one card per field through
 * ParentInfoFragment2.loadParentInfo.
 */
public class ParentInfoListLoader implements ValueListener {
    public final ParentInfoFragment2 fragment;

    public ParentInfoListLoader(ParentInfoFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        for (DataSnapshot child : snapshot.getChildren()) {
            // Only the key is passed on; loadParentInfo does its own reading for each field.
            ParentInfoFragment2.loadParentInfo(fragment, child.getKey());
        }
        // The spinner is hidden as soon as the per-field loads have been started, not when they
        // finish. An empty list still hides it.
        if (fragment.getActivity() != null) {
            ViewUtils.hideProgress(fragment.progressBar, fragment.getActivity());
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
        // A failed read also hides the spinner, so the screen does not stay in the loading state.
        if (fragment.getActivity() != null) {
            ViewUtils.hideProgress(fragment.progressBar, fragment.getActivity());
        }
    }
}
