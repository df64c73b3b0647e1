package unnamed;

/**
 * One class's section list, read once a message has reached its students: the teacher's message
 * count of every section of the class is raised.
 */
public class SectionMessageCountListener implements ValueListener {
    public final MessageFragment fragment;
    public final String className;

    public SectionMessageCountListener(MessageFragment fragment, String className) {
        this.fragment = fragment;
        this.className = className;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        for (DataSnapshot section : dataSnapshot.getChildren()) {
            fragment.incrementMessageCount(className, (String) section.getValue());
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
