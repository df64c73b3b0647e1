/*
 * Takes a snapshot whose children hold student keys and, for each key, reads that student's name,
 * passing owner and key to StudentNameListener2.
 */
package unnamed;

public class StudentNameCallback implements ValueListener {
    public final CalendarDialogFragment owner;

    public StudentNameCallback(CalendarDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        for (DataSnapshot cellTask : dataSnapshot.getChildren()) {
            String studentKey = (String) cellTask.getValue();
            // classId and sectionId end up as the last entries of AppState.selectedClasses and
            // selectedStudents; an empty list leaves the previous value in place.
            for (String firstId : AppState.selectedClasses)
                owner.classId = firstId;
            for (String secondId : AppState.selectedStudents)
                owner.sectionId = secondId;
            DatabaseReference rootRef = DatabaseProvider.getInstance().getReference();
            String appId = AppState.appId;
            // One name read is issued per student key.
            rootRef.child("unionChapel")
                    .child("r_student")
                    .child(owner.classId)
                    .child(owner.sectionId)
                    .child(studentKey)
                    .child("name")
                    .addListenerForSingleValueEvent(new StudentNameListener2(owner, studentKey));
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
