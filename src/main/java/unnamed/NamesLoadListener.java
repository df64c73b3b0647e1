/*
 * Fills the StudentSelectFragment2 list from a database snapshot: each child's string value
 * becomes a StudentItem with an empty second field and "0" as the third, and the adapter is
 * notified after every add.
 */
package unnamed;

import java.util.Iterator;

public class NamesLoadListener implements ValueListener {

    public final StudentSelectFragment2 owner;

    public NamesLoadListener(StudentSelectFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {

        // lastSyncTime takes the child count only when there are children, so an empty result
        // keeps the old value.
        if(dataSnapshot.hasChildren()) owner.lastSyncTime = dataSnapshot.getChildrenCount();

        Iterator<DataSnapshot> iterator = dataSnapshot.getChildren().iterator();

        while (iterator.hasNext()) {

            DataSnapshot snapshot = iterator.next();
            String run = (String) snapshot.getValue();

            if (owner.getContext() != null) {
                owner.students.add(new StudentSelectFragment2.StudentItem(run,"","0"));
                owner.studentAdapter.notifyDataSetChanged();

                owner.pageNumber = owner.pageNumber + 1;
            }
        }

        if (owner.getActivity() != null) {
            ViewUtils.hideProgress(owner.progressBar, owner.getActivity());
        }

    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
