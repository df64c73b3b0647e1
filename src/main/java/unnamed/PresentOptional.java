/*
 * Optional holding a value: isPresent always returns true and c returns the value. Equality and
 * hash code both dereference the value, so reference must be non-null.
 */
package unnamed;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class PresentOptional<T> extends Optional<T> {
    public final T reference;

    public PresentOptional(T reference) {
        this.reference = reference;
    }

    @Override
    public final boolean equals(@NullableDecl Object object) {
        if (object instanceof PresentOptional) {
            PresentOptional<?> that = (PresentOptional<?>) object;
            return this.reference.equals(that.reference);
        }
        return false;
    }

    @Override
    public final T c() {
        return this.reference;
    }

    @Override
    public final int hashCode() {
        return this.reference.hashCode() + 1502476572;
    }

    @Override
    public final boolean isPresent() {
        return true;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.reference);
        // 13 is the length of "Optional.of(" plus ")"; for "ab" the hint is 15 and the result is
        // Optional.of(ab).
        return StringUtils.concat(valueOf.length() + 13, "Optional.of(", valueOf, ")");
    }
}
