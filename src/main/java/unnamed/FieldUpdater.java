package unnamed;

public class FieldUpdater implements ValueListener {
    public final SchoolInfoFragment3 instance;
    public final String  key;

    public FieldUpdater(SchoolInfoFragment3 instance, String key)
    {

        this.instance=instance;
        this.key=key;
    }

    /**
     * Errors are ignored: no row is added.
     */
    @Override
    public void a(wc1 error) {

    }

    @Override
    public void b(vc1 snapshot) {

        // Both casts throw ClassCastException if either child holds a non-String value.
        String data_heading = (String) snapshot.a("heading").f();
        String data_value = (String) snapshot.a("value").f();

        SchoolInfoFragment3.addFieldRow(instance,data_heading, data_value, key);


    }
}
