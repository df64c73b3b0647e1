/*
 * Lists value kinds with each one's default: zero, false, empty string or empty ByteString, and
 * null for ENUM and MESSAGE.
 */
package unnamed;

public enum JavaType {
    INT(0),
    LONG(0L),
    FLOAT(Float.valueOf(0.0f)),
    DOUBLE(Double.valueOf(0.0d)),
    BOOLEAN(Boolean.FALSE),
    STRING(""),
    BYTE_STRING(ByteString.EMPTY),
    ENUM(null),
    MESSAGE(null);

    public final Object defaultDefault;

    JavaType(Object defaultDefault) {
        this.defaultDefault = defaultDefault;
    }
}
