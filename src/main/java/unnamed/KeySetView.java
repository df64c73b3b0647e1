/*
 * Presents a map's keys as an immutable set that draws on two sources. The list supplies order,
 * iteration, array copying and asList, while the map answers contains and size.
 */
package unnamed;

import java.util.Iterator;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class KeySetView<K> extends ImmutableSetBase<K> {
    public final transient AbstractImmutableMap<K, ?> map;
    public final transient ImmutableListBase<K> list;

    public KeySetView(AbstractImmutableMap<K, ?> map, ImmutableListBase<K> list) {
        this.map = map;
        this.list = list;
    }

    @Override
    public final ImmutableListBase<K> asList() {
        return this.list;
    }

    @Override
    public final int copyIntoArray(Object[] destination, int offset) {
        return this.list.copyIntoArray(destination, offset);
    }

    @Override
    public final boolean contains(@NullableDecl Object object) {
        // A key counts as present only when map.get returns a non-null value.
        return this.map.get(object) != null;
    }

    @Override
    public final ReadOnlyIterator<K> unmodifiableIterator() {
        return (ReadOnlyIterator) this.list.iterator();
    }

    @Override
    public final Iterator iterator() {
        return unmodifiableIterator();
    }

    @Override
    public final int size() {
        // Size comes from the map but iteration comes from the list, so both must hold the same
        // keys.
        return this.map.size();
    }
}
