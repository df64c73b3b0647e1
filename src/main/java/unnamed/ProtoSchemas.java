/*
 * Exposes two shared instance schemas: the lite one, and the full-runtime one, which is loaded by
 * reflection and is null when that class cannot be found or constructed.
 */
package unnamed;

public final class ProtoSchemas {

    public static final InstanceSchema fullSchema = loadSchemaForFullRuntime();
    public static final InstanceSchema liteSchema = new LiteInstanceSchema();

    private static InstanceSchema loadSchemaForFullRuntime() {
        try {
            return (InstanceSchema) Class.forName("com.google.protobuf.NewInstanceSchemaFull").getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return null;
        }
    }
	
}
