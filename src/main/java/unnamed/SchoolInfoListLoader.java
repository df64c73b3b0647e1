/*
 * Fills a ClassListFragment4's items from a one-shot read: each child's string becomes a ClassItem
 * with "" and "0", the adapter is refreshed after each, and viewMode counts the items added.
 */
package unnamed;

public class SchoolInfoListLoader implements ValueListener {

    public final ClassListFragment4 pupilList;
    public SchoolInfoListLoader(ClassListFragment4 classListFragment) {
        pupilList = classListFragment;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        if (snapshot.hasChildren()) {
            // With no children lastRefresh keeps its old value.
            pupilList.lastRefresh = snapshot.getChildrenCount();
        }

        // Handle all child snapshots loaded from database.
        for (DataSnapshot adapterOrClassPupilsRef : snapshot.getChildren()) {
            // A child whose value is not a String makes this cast throw.
            String pupilInfo = (String) adapterOrClassPupilsRef.getValue();
            // Items are added only while the fragment has a context.
            if (pupilList.getContext() != null) {
                pupilList.items.add(new ClassListFragment4.ClassItem(pupilInfo, "", "0"));
                pupilList.adapter.notifyDataSetChanged();

                // Count number of found records
                pupilList.viewMode++;
            }
        }
        if (pupilList.getActivity() != null && pupilList.getContext() != null) {
            ViewUtils.hideProgress(pupilList.progressBar, pupilList.getActivity());
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
