package unnamed;

public class StudentCountCallback implements ValueListener {
    public final StudentInfoFragment2 owner;

    public StudentCountCallback(StudentInfoFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(DataSnapshot snapshot) {
        // With children, fetchedCount is read from total_node. With none, 0 is stored instead.
        if (snapshot.hasChildren()) {
            for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
                snapshot.getKey();
                owner.fetchedCount = (Long) snapshot.child("total_node").getValue();
            }
            StudentInfoFragment2.loadStudentInfo(owner);
        } else {
            DatabaseReference root = DatabaseProvider.getInstance().getReference();
            String rootNode = AppState.rootNode;
            // The AppState class, section and roll lists must be non-empty, or get(0) throws.
            root.child("unionChapel").child("r_student").child(AppState.studentClasses.get(0))
                    .child(AppState.studentSections.get(0)).child(AppState.studentRolls.get(0)).child2("student_info_data")
                    .child2("student_info_status").child2("total_node").setValue(0);
            // Set locally as well, so loadStudentInfo sees 0 without reading the write back.
            owner.fetchedCount = 0L;
            StudentInfoFragment2.loadStudentInfo(owner);
        }
    }

    @Override
    public void onFailure(DatabaseError error) {
    }
}
