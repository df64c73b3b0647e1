/*
 * Holds an immutable set of nine filter options that is compared by value and used as an
 * Api.ApiOptionsSpec. The only constructor sets every flag to false and every reference to null,
 * so each instance equals EMPTY and has the same hash.
 */
package unnamed;

import java.util.Arrays;

public final class FilterKey implements Api.ApiOptionsSpec {

    public static final FilterKey EMPTY = new FilterKey();

    public final boolean enabled;
    public final boolean archived;
    public final String name;
    public final boolean active;
    public final boolean locked;
    public final String tag;
    public final String note;
    public final Long minId;
    public final Long maxId;

    public FilterKey() {
        this.enabled = false;
        this.archived = false;
        this.name = null;
        this.active = false;
        this.locked = false;
        this.tag = null;
        this.note = null;
        this.minId = null;
        this.maxId = null;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof FilterKey)) return false;
        FilterKey other = (FilterKey) obj;
        // Two keys are equal only when all nine fields match; the reference-typed fields are
        // compared through ParcelUtils2.equal.
        return this.enabled == other.enabled &&
                this.archived == other.archived &&
                ParcelUtils2.equal(this.name, other.name) &&
                this.active == other.active &&
                this.locked == other.locked &&
                ParcelUtils2.equal(this.tag, other.tag) &&
                ParcelUtils2.equal(this.note, other.note) &&
                ParcelUtils2.equal(this.minId, other.minId) &&
                ParcelUtils2.equal(this.maxId, other.maxId);
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields in the same order that equals checks, with the booleans
        // boxed, so keys that compare equal also hash alike.
        return Arrays.hashCode(new Object[] { this.enabled, this.archived, this.name, this.active, this.locked, this.tag, this.note, this.minId, this.maxId });
    }
}
