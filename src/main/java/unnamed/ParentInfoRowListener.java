package unnamed;

/**
 * One field of parent_info for the structure screen: adds its row, the heading in the editable
 * text and the field's node key kept with it.
 */
public class ParentInfoRowListener implements ValueListener {
    public final FieldListFragment owner;
    public final String key;

    public ParentInfoRowListener(FieldListFragment owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        String heading = (String) snapshot.child("heading").getValue();
        String value = (String) snapshot.child("value").getValue();
        if (owner.getContext() != null) {
            FieldListFragment.addFieldRow(owner, heading, value, key);
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
