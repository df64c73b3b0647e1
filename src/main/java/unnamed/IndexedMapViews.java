/*
 * Provides the Set and Collection views of a map (keys, values and entries) for a container whose
 * entries are addressed by position. A subclass supplies the entry count, entryAt(index, offset)
 * with offset 0 for the key and 1 for the value, index lookup by key or value, and mutation by
 * index. The views and iterators hold no data of their own and read through to those methods, so
 * changes to the container show up in them at once. Removing an entry shifts later entries down
 * one index, and each removal path steps its index back to match.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

public abstract class IndexedMapViews<K, V> {

    /**
     * Slots for cached view instances. No member of this class assigns them, so a subclass fills
     * and reuses them.
     */
    public IndexedMapViews<K, V>.KeySetView _keySet;

    public IndexedMapViews<K, V>.ValuesView _valuesCollection;
    public IndexedMapViews<K, V>.EntrySetView _entrySet;

    public abstract int entryCount();

    /**
     * Offset 0 returns the key and 1 the value at that position. The views, iterators and array
     * helpers all rely on this mapping.
     */
    public abstract Object entryAt(int index, int offset);

    /**
     * A negative result means the key is absent. contains and remove test for index >= 0.
     */
    public abstract int indexOfKey(Object key);

    /**
     * Expected to give the position of a matching value, or a negative number if there is none.
     * With duplicate values the views act on whichever index this returns.
     */
    public abstract int indexOfValue(Object value);

    public abstract Map<K, V> backingMap();

    public abstract void putEntry(K key, V value);

    public abstract V setValueAt(int index, V value);

    public abstract void removeEntryAt(int index);

    public abstract void clearEntries();

    /**
     * A fresh array holding one column (keys or values) in index order, sized to the current entry
     * count. An empty container gives a zero-length array.
     */
    public Object[] toArrayOf(int offset) {
        final int N = this.entryCount();
        Object[] result = new Object[N];

        for (int i = 0; i < N; i++) {
            result[i] = this.entryAt(i, offset);
        }

        return result;
    }

    /**
     * Follows the Collection.toArray(T[]) contract. A too-small array is replaced by a new one
     * with the same component type. In an oversized array the slot just after the last element is
     * set to null. For example, length 5 with 3 entries fills slots 0 to 2, nulls slot 3 and
     * leaves slot 4 unchanged.
     */
    public <T> T[] toTypedArray(T[] array, int offset) {
        final int N = this.entryCount();

        if (array.length < N) {
            Class<?> cls = array.getClass().getComponentType();
            array = (T[]) Array.newInstance(cls, N);
        }

        for (int i = 0; i < N; i++) {
            array[i] = (T) this.entryAt(i, offset);
        }

        if (array.length > N) {
            array[N] = null;
        }

        return array;
    }

    /**
     * Implements retainAll by walking the backing map's key set and removing each key the
     * collection lacks. It returns true only if the size changed.
     */
    public static boolean removeAllNotIn(Map<?, ?> map, Collection<?> collection) {
        int oldSize = map.size();
        Iterator<?> iterator = map.keySet().iterator();

        while(iterator.hasNext()) {
            if (!collection.contains(iterator.next())) {
                iterator.remove();
            }
        }

        return oldSize != map.size();
    }

    /**
     * Two sets are equal when they have the same size and one contains all of the other. A
     * NullPointerException or ClassCastException from containsAll, raised by sets that reject
     * nulls or foreign types, counts as not equal.
     */
    public static <T> boolean equalsSetImpl(Set<T> set, Object object) {
        if (set == object) {
            return true;
        } else if (object instanceof Set<?>) {
            Set<?> other = (Set<?>) object;

            try {
                return set.size() == other.size() && set.containsAll(other);
            } catch (NullPointerException ignored) {
            } catch (ClassCastException ignored) {
            }
        }

        return false;
    }

    public final class KeySetView implements Set<K> {

        @Override
        public boolean add(K object) {
            // A key cannot be added without a value, so additions through this view are refused.
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean addAll(Collection<? extends K> collection) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void clear() {
            // Clearing the key view empties the whole container, values included.
            IndexedMapViews.this.clearEntries();
        }

        @Override
        public boolean contains(Object object) {
            return IndexedMapViews.this.indexOfKey(object) >= 0;
        }

        @Override
        public boolean containsAll(Collection<?> collection) {
            // Uses the backing map's containsKey rather than indexOfKey, so the subclass's map
            // must agree with its index lookup.
            Map<K, V> map = IndexedMapViews.this.backingMap();
            for (Object object : collection) {
                if (!map.containsKey(object)) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Compares this set to the specified object.
         */
        @Override
        public boolean equals(Object object) {
            return IndexedMapViews.equalsSetImpl(this, object);
        }

        @Override
        public int hashCode() {
            // The sum of the key hash codes, as the Set contract requires, so it matches any other
            // Set holding the same keys. A null key adds 0.
            int result = 0;

            for (int i = IndexedMapViews.this.entryCount() - 1; i >= 0; --i) {
                Object entry = IndexedMapViews.this.entryAt(i, 0);
                result += entry == null ? 0 : entry.hashCode();
            }

            return result;
        }

        @Override
        public boolean isEmpty() {
            return IndexedMapViews.this.entryCount() == 0;
        }

        @Override
        public Iterator<K> iterator() {
            return IndexedMapViews.this.new ColumnIterator<>(0);
        }

        @Override
        public boolean remove(Object object) {
            // Removing a key removes its whole entry.
            final int index = IndexedMapViews.this.indexOfKey(object);

            if (index >= 0) {
                IndexedMapViews.this.removeEntryAt(index);
                return true;
            }

            return false;
        }

        @Override
        public boolean removeAll(Collection<?> collection) {
            // The keys are removed through the backing map, and whether anything changed is judged
            // by its size before and after.
            final Map<K, V> map = IndexedMapViews.this.backingMap();
            final int oldSize = map.size();

            for (Object object : collection) {
                map.remove(object);
            }

            return oldSize != map.size();
        }

        @Override
        public boolean retainAll(Collection<?> collection) {
            return IndexedMapViews.removeAllNotIn(IndexedMapViews.this.backingMap(), collection);
        }

        @Override
        public int size() {
            return IndexedMapViews.this.entryCount();
        }

        @Override
        public Object[] toArray() {
            return IndexedMapViews.this.toArrayOf(0);
        }

        @Override
        public <T> T[] toArray(T[] array) {
            return IndexedMapViews.this.toTypedArray(array, 0);
        }
    }

    // Map.values.
    public final class ValuesView implements Collection<V> {

        /**
         * This method is not supported on this collection.
         */
        @Override
        public boolean add(V object) {
            throw new UnsupportedOperationException();
        }

        /**
         * This method is not supported on this collection.
         */
        @Override
        public boolean addAll(Collection<? extends V> collection) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void clear() {
            IndexedMapViews.this.clearEntries();
        }

        @Override
        public boolean contains(Object object) {
            // Equality is by value, so this is a linear search that stops at the first match.
            return IndexedMapViews.this.indexOfValue(object) >= 0;
        }

        @Override
        public boolean containsAll(Collection<?> collection) {
            for (Object object : collection) {
                if (!contains(object)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public boolean isEmpty() {
            return IndexedMapViews.this.entryCount() == 0;
        }

        @Override
        public Iterator<V> iterator() {
            return IndexedMapViews.this.new ColumnIterator<>(1);
        }

        @Override
        public boolean remove(Object object) {
            // Only one entry is removed, the one at the index returned for this value, even if
            // other entries hold an equal value.
            int index = IndexedMapViews.this.indexOfValue(object);
            if (index >= 0) {
                IndexedMapViews.this.removeEntryAt(index);
                return true;
            }
            return false;
        }

        @Override
        public boolean removeAll(Collection<?> collection) {
            boolean modified = false;
            // After a removal the next entry slides into index i, so i and size both step back and
            // that slot is checked again. For values [a, b, b] with b to remove: i=1 removes, i
            // goes back to 1 and size becomes 2, then that b is removed and size becomes 1.
            for (int i = 0, size = IndexedMapViews.this.entryCount(); i < size; i++) {
                if (collection.contains(IndexedMapViews.this.entryAt(i, 1))) {
                    IndexedMapViews.this.removeEntryAt(i);
                    i--;
                    size--;
                    modified = true;
                }
            }
            return modified;
        }

        @Override
        public boolean retainAll(Collection<?> collection) {
            boolean modified = false;
            // Uses the same step-back scheme as removeAll, but removes the values the collection
            // does not contain.
            for (int i = 0, size = IndexedMapViews.this.entryCount(); i < size; i++) {
                if (!collection.contains(IndexedMapViews.this.entryAt(i, 1))) {
                    IndexedMapViews.this.removeEntryAt(i);
                    i--;
                    size--;
                    modified = true;
                }
            }
            return modified;
        }

        @Override
        public int size() {
            return IndexedMapViews.this.entryCount();
        }

        @Override
        public Object[] toArray() {
            return IndexedMapViews.this.toArrayOf(1);
        }

        @Override
        public <T> T[] toArray(T[] array) {
            return IndexedMapViews.this.toTypedArray(array, 1);
        }
    }

    // Map.entrySet.
    public final class EntrySetView implements Set<Map.Entry<K, V>> {

        @Override
        public boolean add(Map.Entry<K, V> object) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean addAll(Collection<? extends Map.Entry<K, V>> collection) {
            // Each entry goes through putEntry, so an entry whose key already exists replaces that
            // key's value. The result is true only when the entry count grew, so value-only
            // replacements report false.
            int oldSize = IndexedMapViews.this.entryCount();

            for (Map.Entry<? extends K, ? extends V> entry : collection) {
                IndexedMapViews.this.putEntry(entry.getKey(), entry.getValue());
            }

            return oldSize != IndexedMapViews.this.entryCount();
        }

        @Override
        public void clear() {
            IndexedMapViews.this.clearEntries();
        }

        @Override
        public boolean contains(Object object) {
            if (!(object instanceof Map.Entry<?, ?>)) {
                return false;
            }

            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) object;

            // An entry is contained when its key is present and the stored value at that index
            // equals the entry's value. A present key with a different value gives false.
            int index = IndexedMapViews.this.indexOfKey(entry.getKey());
            if (index < 0) {
                return false;
            }

            return ArrayUtils.equal(IndexedMapViews.this.entryAt(index, 1), entry.getValue());
        }

        @Override
        public boolean containsAll(Collection<?> collection) {
            for (Object object : collection) {
                if (!contains(object)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public boolean equals(Object object) {
            return IndexedMapViews.equalsSetImpl(this, object);
        }

        @Override
        public int hashCode() {
            int result = 0;

            // Each entry contributes keyHash XOR valueHash, with 0 for null, as the Map.Entry
            // contract requires, and the contributions are summed as the Set contract requires.
            for (int i = IndexedMapViews.this.entryCount() - 1; i >= 0; --i) {
                Object key = IndexedMapViews.this.entryAt(i, 0);
                Object value = IndexedMapViews.this.entryAt(i, 1);

                result += (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
            }

            return result;
        }

        @Override
        public boolean isEmpty() {
            return IndexedMapViews.this.entryCount() == 0;
        }

        @Override
        public Iterator<Map.Entry<K, V>> iterator() {
            return IndexedMapViews.this.new MapEntryIterator();
        }

        /**
         * Removal and array copies are refused for entries. Entries can only be removed through
         * the iterator.
         */
        @Override
        public boolean remove(Object object) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean removeAll(Collection<?> collection) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean retainAll(Collection<?> collection) {
            throw new UnsupportedOperationException();
        }

        @Override
        public int size() {
            return IndexedMapViews.this.entryCount();
        }

        @Override
        public Object[] toArray() {
            throw new UnsupportedOperationException();
        }

        @Override
        public <T> T[] toArray(T[] array) {
            throw new UnsupportedOperationException();
        }
    }

    // Iterates over the entries and serves as the current Map.Entry itself.
    public final class MapEntryIterator implements Iterator, Map.Entry<K, V> {

        // Index of this entry in the container.
        public int index = -1;

        // Maximum index of this entry in the container.
        public int end = IndexedMapViews.this.entryCount() - 1;

        // Whether this entry is bound to an index.
        public boolean hasEntry = false;

        @Override
        public boolean equals(Object object) {
            if (!hasEntry) {
                throw new IllegalStateException("This container does not support retaining Map.Entry objects");
            }

            if (!(object instanceof Map.Entry<?, ?>)) {
                return false;
            }

            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) object;
            return (ArrayUtils.equal(entry.getKey(), IndexedMapViews.this.entryAt(index, 0)) &&
                    ArrayUtils.equal(entry.getValue(), IndexedMapViews.this.entryAt(index, 1)));
        }

        @Override
        public K getKey() {
            if (!hasEntry) {
                throw new IllegalStateException("This container does not support retaining Map.Entry objects");
            }

            return (K) IndexedMapViews.this.entryAt(index, 0);
        }

        @Override
        public V getValue() {
            if (!hasEntry) {
                throw new IllegalStateException("This container does not support retaining Map.Entry objects");
            }

            return (V) IndexedMapViews.this.entryAt(index, 1);
        }

        @Override
        public boolean hasNext() {
            // index starts at -1 and each next() moves it to the entry being returned, so
            // iteration continues while index is below the last valid position.
            return index < end;
        }

        @Override
        public int hashCode() {
            if (!hasEntry) {
                throw new IllegalStateException("This container does not support retaining Map.Entry objects");
            }

            final Object key = IndexedMapViews.this.entryAt(index, 0);
            final Object value = IndexedMapViews.this.entryAt(index, 1);

            return ((key == null ? 0 : key.hashCode()) ^
                    (value == null ? 0 : value.hashCode()));
        }

        @Override
        public Object next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }

            // Advances to the next entry and returns this object as that entry.
            ++index;
            hasEntry = true;
            return this;
        }

        @Override
        public void remove() {
            if (!hasEntry) {
                throw new IllegalStateException();
            }

            // After removal the following entry shifts into this index, so index and end both drop
            // by one and the next next() lands on it. For example, with 3 entries end is 2.
            // Removing at index 0 sets index to -1 and end to 1, and next() then returns the entry
            // that was at 1.
            IndexedMapViews.this.removeEntryAt(index);
            --index;
            --end;
            hasEntry = false;
        }

        @Override
        public V setValue(V object) {
            if (!hasEntry) {
                throw new IllegalStateException("This container does not support retaining Map.Entry objects");
            }
            // Writes through to the container and returns whatever setValueAt returns.
            return IndexedMapViews.this.setValueAt(index, object);
        }

        @Override
        public String toString() {
            // Like the other accessors, this throws IllegalStateException when no entry is
            // current.
            return (getKey() + "=" + getValue());
        }
    }

    // Iterates over one column of the container: keys or values.
    public final class ColumnIterator<T> implements Iterator<T> {

        // Whether next() was called since the last remove().
        public boolean canRemove = false;

        // Offset of the container. For example: 0 for key and 1 for value.
        public final int offset;

        // Current index of the iterator.
        public int index;

        // The size of current iterator.
        public int size;

        public ColumnIterator(int offset) {
            this.offset = offset;
            // Size is taken when the iterator is created. Only this iterator's own remove() lowers
            // it.
            this.size = IndexedMapViews.this.entryCount();
        }

        @Override
        public boolean hasNext() {
            return index < size;
        }

        @Override
        public T next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }

            // index already points at the next unread element, so the returned element sits at
            // index - 1 once index is incremented.
            Object res = IndexedMapViews.this.entryAt(index, offset);
            index++;
            canRemove = true;
            return (T) res;
        }

        @Override
        public void remove() {
            if (!canRemove) {
                throw new IllegalStateException();
            }
            // next() has already advanced, so the element it returned sits at index - 1.
            // Pre-decrementing removes that element and leaves index on the element that slid into
            // its place. remove() then needs another next() before it can run again.
            IndexedMapViews.this.removeEntryAt(--index);
            size--;
            canRemove = false;
        }
    }
}
