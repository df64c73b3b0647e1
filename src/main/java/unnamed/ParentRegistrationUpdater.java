/*
 * For each child string value of a one-time read, starts a lookup of that student's roll under the
 * fragment's class and section, handled by StudentRollListener. The snapshot's child count is
 * stored first in lastSyncTime.
 */
package unnamed;

public class ParentRegistrationUpdater implements ValueListener {

    public final StudentListFragment owner;

    public ParentRegistrationUpdater(StudentListFragment studentListFragment) {
        owner = studentListFragment;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        owner.lastSyncTime = snapshot.getChildrenCount();
        for (DataSnapshot child : snapshot.getChildren()) {
            String key = (String) child.getValue();
            DatabaseReference ref = DatabaseProvider.getInstance().getReference();
            ref.child("unionChapel").child("r_student").child(owner.studentClass).child(owner.studentSection).child(key).child("roll").addListenerForSingleValueEvent(new StudentRollListener(owner, key));
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {

    }
}
