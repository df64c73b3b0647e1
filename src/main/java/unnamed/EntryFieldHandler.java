/*
 * Map-entry codec for entries keyed by nb0.e; both overrides first cast the entry key to nb0.e, so
 * a key of another type fails with ClassCastException.
 */
package unnamed;

import java.util.Map;

public final class EntryFieldHandler extends MapEntryCodec<nb0.e> {
    @Override
    public final int computeEntrySize(Map.Entry<?, ?> entry) {
        nb0.e descriptor = (nb0.e) entry.getKey();
        throw new NoSuchMethodError();
    }

    @Override
    public final void writeEntry(FieldWriter writer, Map.Entry<?, ?> entry) {
        nb0.e descriptor = (nb0.e) entry.getKey();
        throw new NoSuchMethodError();
    }
}
