/*
 * Adapts the array storage of BaseArrayMap to the full Map interface. One MapCollections adapter,
 * built on first use by getCollections, sends size, lookup, put, set, clear and removal calls from
 * the views back into this map. As a result, entrySet, keySet and values are live views that share
 * that adapter. Each view is created once and cached in the adapter, so repeated calls return the
 * same instance.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * {@link Map} implementation on top of {@link BaseArrayMap}. The entry set, key set and
 * values views are created lazily through a shared {@link MapCollections} instance.
 *
 * @param <K> The type of the keys to map values by
 * @param <V> The type of the values that belong to each key
 */
public class ArrayBackedMap<K, V> extends BaseArrayMap<K, V> implements Map<K, V> {

    /**
     * Null until getCollections first runs; after that it holds the one adapter that all three
     * views use.
     */
    public MapCollections<K, V> collections;

    public ArrayBackedMap() {
        super();
    }


    public ArrayBackedMap(int initialCapacity) {
        super(initialCapacity);
    }

    /**
     * Creates a map holding the mappings of the given map, if one is given.
     */
    public ArrayBackedMap(BaseArrayMap map) {
        // A null source leaves the map empty instead of failing.
        if (map != null) {
            putAll(map);
        }
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        MapCollections<K, V> mapCollections = getCollections();
        // The view is created on the first call and stored in the shared adapter, so later calls
        // return the same set.
        if (mapCollections.mEntrySet == null) {
            mapCollections.mEntrySet = mapCollections.new EntrySet();
        }
        return mapCollections.mEntrySet;
    }

    @Override
    public Set<K> keySet() {
        MapCollections<K, V> mapCollections = getCollections();
        if (mapCollections.mKeySet == null) {
            mapCollections.mKeySet = mapCollections.new KeySet();
        }
        return mapCollections.mKeySet;
    }

    /**
     * Builds the adapter lazily. Each col method forwards to this map, so changes made through a
     * view act directly on mSize and mArray.
     */
    public final MapCollections<K, V> getCollections() {
        if (collections == null) {
            collections = new MapCollections<K, V>() {
                @Override
                public int colGetSize() {
                    return mSize;
                }

                @Override
                public Object colGetEntry(int index, int offset) {
                    // Entries sit in mArray as pairs, two slots per index, and offset picks the
                    // slot within the pair. For index 3 and offset 1 the slot is (3 << 1) + 1 = 7.
                    return mArray[(index << 1) + offset];
                }

                @Override
                public int colIndexOfKey(Object key) {
                    return indexOfKey(key);
                }

                @Override
                public int colIndexOfValue(Object value) {
                    return indexOfValue(value);
                }

                @Override
                public Map<K, V> colGetMap() {
                    // Lets the views reach the outer map instance rather than the adapter.
                    return ArrayBackedMap.this;
                }

                @Override
                public void colPut(K key, V value) {
                    put(key, value);
                }

                @Override
                public V colSetValue(int index, V value) {
                    return setValueAt(index, value);
                }
                @Override
                public void colClear() {
                    clear();
                }
                @Override
                public void colRemoveAt(int index) {
                    removeAt(index);
                }
            };
        }
        return collections;
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        final int size = mSize;
        final int argSize = map.size();
        // Reserves room for every incoming mapping in one step before the loop. Keys already
        // present are replaced by put, so the final size can be below size + argSize. With 4
        // entries and 3 incoming, capacity becomes at least 7.
        ensureCapacity(size + argSize);
        for (Entry<? extends K, ? extends V> entry : map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public Collection<V> values() {
        MapCollections<K, V> mapCollections = getCollections();
        if (mapCollections.mValues == null) {
            mapCollections.mValues = mapCollections.new ValuesCollection();
        }
        return mapCollections.mValues;
    }
}
