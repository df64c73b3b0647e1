/*
 * Supplier whose a() returns the single instance given at construction, which may be null. Two
 * suppliers are equal when both hold null or their instances are equal by equals, and hashCode
 * hashes a one-element array so it agrees with that equality.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/// <summary>
/// SupplierOfInstance — supplier that always returns the same held instance.
/// </summary>
public final class SupplierOfInstance<T> implements s90<T>, Serializable {
    @NullableDecl
    public final T instance;

    public SupplierOfInstance(@NullableDecl
    T instance) {
        this.instance = instance;
    }

    @Override
    public final T a() {
        return instance;
    }

    @Override
    public final boolean equals(@NullableDecl
    Object obj) {
        if (obj instanceof SupplierOfInstance) {
            SupplierOfInstance<?> that = ((SupplierOfInstance) (obj));
            return (this.instance) == (that.instance) || ((this.instance) != null && (this.instance.equals(that.instance)));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{ this.instance });
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.instance);
        // The first argument, 22 plus the wrapped text's length, is the result's full length; e.g.
        // "abc" gives 25 for "Suppliers.ofInstance(abc)".
        return StringUtils.buildString((22 + (valueOf.length())), "Suppliers.ofInstance(", valueOf, ")");
    }
}
