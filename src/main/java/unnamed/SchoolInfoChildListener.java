package unnamed;

/**
 * The school_info fields for the publish screen: one row read per field key, in key order, each
 * drawn by RowBinder; the progress bar goes once the reads are started.
 */
public class SchoolInfoChildListener implements ValueListener {
    public final SchoolStructureFragment fragment;

    public SchoolInfoChildListener(SchoolStructureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        for (DataSnapshot child : snapshot.getChildren()) {
            SchoolStructureFragment.loadSchoolInfo(fragment, child.getKey());
        }
        if (fragment.getActivity() != null) {
            ViewUtils.hide(fragment.progressBar, fragment.getActivity());
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
        if (fragment.getActivity() != null) {
            ViewUtils.hide(fragment.progressBar, fragment.getActivity());
        }
    }
}
