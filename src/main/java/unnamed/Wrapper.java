/*
 * BaseEntry subclass whose toString and nested Option.isEnabled only call their superclass
 * versions.
 */
package unnamed;

public final class Wrapper extends BaseEntry {
    @Override
    public String toString() {
        return super.toString();
    }

    public static class Option extends BaseEntry.Option {
        @Override
        public boolean isEnabled() {
            return super.isEnabled();
        }
    }
}
