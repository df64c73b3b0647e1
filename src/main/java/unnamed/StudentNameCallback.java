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
            // These loops leave the last element of each list in owner; empty lists keep the
            // previous classId and sectionId.
            for (String firstId : AppState.firstIdList)
                owner.classId = firstId;
            for (String secondId : AppState.secondIdList)
                owner.sectionId = secondId;
            DatabaseRef rootRef = Api.db().getRootReference();
            String appId = AppState.appId;
            // One name listener per child value, each tagged with its student key; values must be
            // strings.
            rootRef.child2("unionChapel")
                    .child2("r_student")
                    .child2(owner.classId)
                    .child2(owner.sectionId)
                    .child2(studentKey)
                    .child2("name")
                    .addValueListener(new StudentNameListener(owner, studentKey));
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
