/*
 * Walks the children of each delivered snapshot in order and reads every child's key. The
 * constructor argument is not kept, and a cancelled read is ignored.
 */
package unnamed;

public class ChildTaskVisitor implements ValueListener {

    public ChildTaskVisitor(FieldListFragment fragment) {
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot){

        SnapshotChildIterator childIterator = new SnapshotChildIterator((SnapshotChildren) dataSnapshot.getChildren());

        while(childIterator.hasNext()){
            DataSnapshot childDataSnapshot = childIterator.next();
            String childName = childDataSnapshot.getKey();
        }

    }

    @Override
    public void onCancelled(DatabaseError databaseError){
    }
}
