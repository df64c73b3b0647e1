/*
 * A bytes field of type EMPTY_BYTES, registered with ClassRegistry on class load. Each getBytes
 * call stores a fresh zero-length array and returns checkBytes of it.
 */
package unnamed;

public class EmptyBytesField extends BaseBytesField {
    public byte[] bytes;

    static {
        ClassRegistry.register(EmptyBytesField.class);
    }

    public EmptyBytesField() {
        super(FieldType.EMPTY_BYTES);
    }

    public EmptyBytesField(FieldContext context) {
        super(context);
    }

    @Override
    public byte[] getBytes() {
        bytes = new byte[0];
        return this.checkBytes(bytes);
    }
}
