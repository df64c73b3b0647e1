/*
 * A bytes field of type FIXED_BYTES. The no-argument constructor sets field number 1 and a zeroed
 * 16-byte buffer, while the context constructor leaves bytes null.
 */
package unnamed;

public class FixedBytesField extends BaseBytesField {
    public byte[] bytes;


    public FixedBytesField() {
        super(FieldType.FIXED_BYTES);
        context.fieldNumber = 1;
        bytes = new byte[16];
    }

    public FixedBytesField(FieldContext context) {
        super(context);
    }

    @Override
    public byte[] getBytes() {
        return checkBytes(bytes);
    }
}
