/*
 * Scans the children of a snapshot and calls Student_Registration.openStudentPin on the
 * registration for each child whose key equals the wanted student id; a cancelled read is ignored.
 */
package unnamed;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.Student_Registration;

public class StudentListListener2 implements ValueListener {

    public final Student_Registration registration;
    public final String studentId;

    public StudentListListener2(Student_Registration registration, String studentId) {
        this.registration = registration;
        this.studentId = studentId;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        for (DataSnapshot studentSnap : snapshot.getChildren()) {
            String key = studentSnap.getKey();

            String clValue      = studentSnap.child("cl").getValue(String.class);
            String sectionValue = studentSnap.child("section").getValue(String.class);

            long roll = 0L;
            Long rollValue = studentSnap.child("roll").getValue(Long.class);
            if (rollValue != null && rollValue != 0L) {
                roll = rollValue;
            }

            // Matching is exact and case-sensitive, so 'S01' does not match 's01', and a null
            // studentId never matches.
            if (key.equals(studentId)) {
                Student_Registration.openStudentPin(registration);
            }
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
