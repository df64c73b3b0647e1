/*
 * Read-only map base: the four mutators always throw UnsupportedOperationException, and the entry,
 * key and value views are built lazily and cached in transient fields. Each view getter casts this
 * to ArrayImmutableMap and wraps its keysAndValues array and entryCount, so it assumes the
 * subclass is that type. Equality, hash code and toString all go through entrySet(). containsKey
 * and getOrDefault rely on the abstract get returning null when there is no mapping.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public abstract class AbstractImmutableMap<K, V> implements Serializable, Map<K, V> {

    @Deprecated
    @Override
    public final V put(K k, V v) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    @Override
    public final V remove(Object o) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    @Override
    public final void putAll(Map<? extends K, ? extends V> map) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * Transient, so after deserialization it is null and the view is rebuilt on the next
     * entrySet() call; null means not built yet.
     */
    public transient ImmutableSetBase<Entry<K, V>> entrySet;

    @Override
    public Set<Entry<K, V>> entrySet() {
        ImmutableSetBase<Entry<K, V>> result = entrySet;
        if (result == null) {
            ArrayImmutableMap map = (ArrayImmutableMap) this;
            // The assignment caches the view, so later calls return the same instance instead of
            // building a new one.
            return entrySet = new EntrySetView<>(map, map.keysAndValues, map.entryCount);
        }
        return result;
    }

    public transient ImmutableSetBase<K> keySet;

    @Override
    public Set<K> keySet() {
        ImmutableSetBase<K> result = keySet;
        if (result == null) {
            ArrayImmutableMap map = (ArrayImmutableMap) this;
            // keys sit at offset 0 of the backing array
            AlternatingListView keys = new AlternatingListView(map.keysAndValues, 0, map.entryCount);
            // Keys and values share one array, so this view and the values view read the same
            // storage from different offsets.
            return keySet = new KeySetView<>(map, keys);
        }
        return result;
    }

    public transient ImmutableCollectionBase<V> valuesView;

    @Override
    public Collection<V> values() {
        ImmutableCollectionBase<V> result = valuesView;
        if (result == null) {
            ArrayImmutableMap map = (ArrayImmutableMap) this;
            // values sit at offset 1 of the backing array
            return valuesView = (ImmutableCollectionBase<V>) new AlternatingListView(map.keysAndValues, 1, map.entryCount);
        }
        return result;
    }

    @Override
    public boolean containsKey(@NullableDecl Object key) {
        // Presence is judged only by a non-null get result, so get must return null exactly when
        // the key is absent.
        return get(key) != null;
    }

    @Override
    public boolean containsValue(@NullableDecl Object value) {
        // Goes through values(), so the first call also builds and caches the values view.
        return values().contains(value);
    }

    @Override
    public final V getOrDefault(@NullableDecl Object key, @NullableDecl V defaultValue) {
        V result = get(key);
        // The default is used whenever get yields null.
        return (result != null) ? result : defaultValue;
    }

    @Override
    public boolean isEmpty() {
        return size() == 0;
    }

    @Override
    public boolean equals(@NullableDecl Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof Map) {
            Map<?, ?> that = (Map<?, ?>) object;
            // Comparing entry sets makes this map equal to any Map with the same mappings,
            // whatever its implementation.
            return this.entrySet().equals(that.entrySet());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Derived from the entry set, so two maps that are equal above also get the same hash.
        return ParcelUtils2.setHashCode((ImmutableSetBase) entrySet());
    }

    @Override
    public String toString() {
        int size = size();
        if (size < 0) {
            throw new IllegalArgumentException("size" + " cannot be negative but was: " + size);
        }

        // Reserves about 8 characters per entry, capped at 2^30; for example, 5 entries reserve
        // 40. The shift is done on a long so a huge size cannot overflow int before the cap
        // applies.
        StringBuilder sb = new StringBuilder((int) Math.min((long) size << 3, 1073741824L)).append('{');

        boolean isFirst = true;
        for (Entry<K, V> entry : entrySet()) {
            if (!isFirst) {
                sb.append(", ");
            }
            // Cleared after the first entry, so ", " separates entries but never precedes the
            // first one.
            isFirst = false;
            sb.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return sb.append('}').toString();
    }

    @Override
    public abstract V get(@NullableDecl Object key);
}
