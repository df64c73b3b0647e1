/*
 * Reads the heading and value children of a snapshot and passes them, with the key fixed at
 * construction, to SchoolInfoFragment3.addFieldRow. Cancelled reads are ignored.
 */
package unnamed;

public class FieldUpdater implements ValueListener {
    public final SchoolInfoFragment3 instance;
    public final String  key;

    public FieldUpdater(SchoolInfoFragment3 instance, String key)
    {

        this.instance=instance;
        this.key=key;
    }

    @Override
    public void onCancelled(DatabaseError error) {

    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {

        // The casts throw ClassCastException if a stored value is not a string.
        String data_heading = (String) snapshot.child("heading").getValue();
        String data_value = (String) snapshot.child("value").getValue();

        SchoolInfoFragment3.addFieldRow(instance,data_heading, data_value, key);


    }
}
