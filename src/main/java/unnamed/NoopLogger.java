/*
 * A single shared instance of a Logger that declares no members of its own.
 */
package unnamed;

public final class NoopLogger implements Logger {

    public static final NoopLogger INSTANCE = new NoopLogger();
}
