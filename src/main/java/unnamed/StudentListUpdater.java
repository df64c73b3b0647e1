/*
 * Handles a one-time read for an attendance fragment. If the snapshot has a value under the
 * fragment's sectionName, it stores that value as the fragment's timestamp. It then sets the
 * fragment's classId and sectionId from the shared lists in AppConstants. Finally it starts a read
 * of unionChapel/student_list/<classId>/<sectionId>, handled by a RollNumberListener. Cancelled
 * reads are ignored.
 */
package unnamed;

import java.util.Iterator;

public class StudentListUpdater implements ValueListener {
    public final AttendanceFragment2 owner;

    public StudentListUpdater(AttendanceFragment2 ref) {
        this.owner = ref;
    }

    @Override
    public void onCancelled(DatabaseError e) {
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        AttendanceFragment2 outer = this.owner;
        Object value = snapshot.child(outer.sectionName).getValue();
        if (value != null) {
            // The value must be a Long; any other type fails this cast with ClassCastException.
            outer.timestamp = (Long) value;
            // Both lines read the same child. A missing child gives null, and then neither value
            // is unboxed here.
            long datestamp = (Long) snapshot.child(this.owner.sectionName).getValue();
        }
        outer = this.owner;
        if (outer == null) {
            throw null;
        }

        // Keeps the last entry of each list
        for (Iterator<String> c = AppConstants.classIds.iterator(); c.hasNext(); outer.classId = (String) c.next()) {
            ;
        }

        for (Iterator<String> s = AppConstants.sectionIds.iterator(); s.hasNext(); outer.sectionId = (String) s.next()) {
            ;
        }

        DatabaseReference dbRef = DatabaseProvider.getInstance().getReference();
        String appId = AppConstants.appId;
        dbRef = dbRef.child("unionChapel").child("student_list").child(outer.classId).child(outer.sectionId);
        dbRef.addListenerForSingleValueEvent(new RollNumberListener(outer));
    }
}
