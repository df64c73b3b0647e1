package unnamed;

/**
 * One class's section list, read for MessageFragment when whole classes are picked: the students of
 * every section are then fetched into AppState.student_name_list.
 */
public class SectionListListener implements ValueListener {
    public final MessageFragment fragment;
    public final String className;

    public SectionListListener(MessageFragment fragment, String className) {
        this.fragment = fragment;
        this.className = className;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        for (DataSnapshot section : dataSnapshot.getChildren()) {
            fragment.progress_for_student_name_input(className, (String) section.getValue());
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
