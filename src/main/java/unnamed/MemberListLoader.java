/*
 * Turns each child key of a read into a StudentItem with an empty section and "0", appends it to
 * the fragment's students list and refreshes the adapter, then hides the progress bar. When the
 * snapshot exists, its child count is first stored in requestTime.
 */
package unnamed;


public class MemberListLoader implements ValueListener {

    public final StudentSelectFragment listScreen;

    public MemberListLoader(StudentSelectFragment listScreen) {
        this.listScreen = listScreen;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        if (snapshot.exists()) {
            listScreen.requestTime =snapshot.getChildrenCount();

        }
        SnapshotChildren snapshotChildren= (SnapshotChildren) snapshot.getChildren();
        SnapshotChildIterator snapshotChildIterator = new SnapshotChildIterator(snapshotChildren);
        while (snapshotChildIterator.hasNext()) {
            DataSnapshot member= (DataSnapshot) snapshotChildIterator.next();
            String memberClassId= member.getKey();
            String memberClassSec="";

            // Each entry is added to the list as soon as it is read.
            if(listScreen.getContext()!= null) {
                // Items are appended without clearing, and the adapter is notified once per item,
                // so N children trigger N refreshes.
                listScreen.students.add(new StudentSelectFragment.StudentItem(memberClassSec,memberClassId,"0"));
                listScreen.listAdapter.notifyDataSetChanged();
            }
        }
        // Skipped when the fragment is no longer attached to an activity.
        if (listScreen.getActivity() != null) {
            ViewUtils.hideProgress(listScreen.progressBar, listScreen.getActivity());
        }

    }

    @Override
    public void onCancelled(DatabaseError error) {
        // A cancelled read only hides progress; the list and requestTime stay as they were.
        if (listScreen.getActivity() != null) {
            ViewUtils.hideProgress(listScreen.progressBar, listScreen.getActivity());
        }
    }
}
