/*
 * Reacts to a database value event by copying the record's guardian_name child into the screen's
 * savedChildId field and, while the screen still has a context, into its childIdField text.
 */
package unnamed;

/**
 * Listens to a record and shows its guardian's name in the screen's field.
 */
public class GuardianNameListener implements ValueListener {
    public final ChildVerificationFragment screen;

    public GuardianNameListener(ChildVerificationFragment screen) {
        this.screen = screen;
    }

    @Override
    public void onDataChange(DataSnapshot data) {
        DataSnapshot snapshot = data.child("guardian_name");
        // A missing guardian_name leaves both fields unchanged.
        if (snapshot.exists()) {
            screen.savedChildId = (String)data.child("guardian_name").getValue();
            if (screen.getContext() != null) {
                ChildVerificationFragment fragment = screen;
                fragment.childIdField.setText(fragment.savedChildId);
            }
        }      
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
