package unnamed;

/**
 * SparseObjectArrays map integers to Objects.  Unlike a normal array of Objects,
 * there can be gaps in the indices.
 *
 * <p>Note that this container keeps its mappings in an array data structure,
 * using a binary search to find keys.</p>
 *
 * <p>It is possible to iterate over the items in this container using
 * {@link #keyAt(int)} and {@link #valueAt(int)}. Iterating over the keys using
 * <code>keyAt(int)</code> with ascending values of the index will return the
 * keys in ascending order, or the values corresponding to the keys in ascending
 * order in the case of <code>valueAt(int)</code>.</p>
 */
public class SparseObjectArray<E> implements Cloneable {

    /**
     * Marks a removed slot. remove only sets this marker, and compact later squeezes the marked
     * slots out. garbage is true whenever a marker may be present.
     */
    public static final Object DELETED = new Object();
    public boolean garbage = false;

    /**
     * Creates a new SparseArray containing no mappings.
     */
    public SparseObjectArray() {
        this(10);
    }

    public SparseObjectArray(int initialCapacity) {
        // A capacity of 0 uses the shared empty arrays, so the first insert always grows them.
        if (initialCapacity == 0) {
            keys = ArrayUtils.EMPTY_INTS;
            values = ArrayUtils.EMPTY_OBJECTS;
        } else {
            initialCapacity = ArrayUtils.idealIntArraySize(initialCapacity);
            keys = new int[initialCapacity];
            values = new Object[initialCapacity];
        }
    }

    /**
     * Adds a mapping from the specified key to the specified value,
     * <b>replacing the previous mapping</b> from the specified key
     * if there was one.
     *
     * @param key   The key with which the specified value is to be associated.
     * @param value The value to be associated with the specified key.
     */
    public void append(int key, E value) {
        // The fast path applies only to keys greater than the last stored key. Any other key goes
        // through put, so keys stay sorted.
        if (count != 0 && key <= keys[count - 1]) {
            put(key, value);
            return;
        }
        // Compacting first may free enough slots to avoid growing the arrays.
        if (garbage && count >= keys.length) {
            compact();
        }

        int pos = count;
        if (pos >= keys.length) {
            int n = ArrayUtils.idealIntArraySize(pos + 1);

            int[] nkeys = new int[n];
            Object[] nvalues = new Object[n];

            System.arraycopy(keys, 0, nkeys, 0, keys.length);
            System.arraycopy(values, 0, nvalues, 0, values.length);

            keys = nkeys;
            values = nvalues;
        }

        keys[pos] = key;
        values[pos] = value;
        count = pos + 1;
    }

    /**
     * Gets the Object mapped from the specified key, or <code>null</code>
     * if no such mapping has been made.
     */
    public E get(int key) {
        return getOrDefault(key, null);
    }

    /**
     * Only indices 0 to count-1 are in use, and their keys are strictly ascending. Slots past
     * count are spare capacity.
     */
    public int[] keys;
    public Object[] values;
    public int count;

    @Override
    public SparseObjectArray<E> clone() {
        try {
            SparseObjectArray<E> clone = (SparseObjectArray<E>) super.clone();
            // The arrays are copied so the clone and the original never share storage. The stored
            // values themselves are shared, not copied.
            clone.keys = keys.clone();
            clone.values = values.clone();
            return clone;
        } catch (CloneNotSupportedException cnse) {
            throw new AssertionError(cnse);
        }
    }

    /**
     * Gets the Object mapped from the specified key, or the specified Object
     * if no such mapping has been made.
     */
    public E getOrDefault(int key, E valueIfKeyNotFound) {
        int i = ArrayUtils.binarySearch(keys, count, key);

        // A key that is found but marked deleted reads as missing.
        if (i < 0 || values[i] == DELETED) {
            return valueIfKeyNotFound;
        } else {
            return (E) values[i];
        }
    }

    /**
     * Removes the mapping from the specified key, if there was any.
     */
    public void remove(int key) {
        int i = ArrayUtils.binarySearch(keys, count, key);

        if (i >= 0) {
            if (values[i] != DELETED) {
                // Removal leaves count unchanged until compact runs.
                values[i] = DELETED;
                garbage = true;
            }
        }
    }

    /**
     * Slides live entries down in order, so keys stay sorted. For example, keys [1,2,3] with 2
     * deleted become [1,3] with count 2. Vacated value slots are nulled so they hold no
     * references.
     */
    public final void compact() {
        int n = count;
        int[] k = keys;
        Object[] v = values;

        int o = 0;
        for (int i = 0; i < n; i++) {
            Object val = v[i];

            if (val != DELETED) {
                if (i != o) {
                    k[o] = k[i];
                    v[o] = val;
                    v[i] = null;
                }

                o++;
            }
        }

        garbage = false;
        count = o;
    }

    /**
     * Returns the key from the <code>index</code>th mapping that this
     * SparseArray stores.
     * <p>
     * <p>The keys corresponding to indices in ascending order are guaranteed to
     * be in ascending order, e.g., <code>keyAt(0)</code> will return the
     * smallest key and <code>keyAt(size()-1)</code> will return the largest
     * key.</p>
     */
    public int keyAt(int index) {
        // keyAt, valueAt and size compact first, so an index counts live entries only.
        if (garbage) {
            compact();
        }

        return keys[index];
    }


    /**
     * Given a key and an Obj to associate with that key, adds the
     * Obj->key pair to the SparseArray. Just like a normal map, the
     * key does not need to currently be associated with an Obj in the SparseArray.
     * If this key already exists in the SparseArray, its
     * Obj association is updated with the new Obj.
     */
    public void put(int key, E value) {
        int i = ArrayUtils.binarySearch(keys, count, key);

        if (i >= 0) {
            values[i] = value;
        } else {
            // Flipping the bits turns the missed search result back into the insertion point.
            i = ~i;

            // A deleted slot at the insertion point is reused without shifting. The new key falls
            // between its neighbours, so sorted order holds.
            if (i < count && values[i] == DELETED) {
                keys[i] = key;
                values[i] = value;
                return;
            }

            if (garbage && count >= keys.length) {
                compact();

                // Search again because indices may have changed.
                i = ~ArrayUtils.binarySearch(keys, count, key);
            }

            if (count >= keys.length) {
                int n = ArrayUtils.idealIntArraySize(count + 1);

                int[] nkeys = new int[n];
                Object[] nvalues = new Object[n];

                System.arraycopy(keys, 0, nkeys, 0, keys.length);
                System.arraycopy(values, 0, nvalues, 0, values.length);

                keys = nkeys;
                values = nvalues;
            }

            // Shifts the tail right by one to open slot i, keeping keys in ascending order.
            if (count - i != 0) {
                System.arraycopy(keys, i, keys, i + 1, count - i);
                System.arraycopy(values, i, values, i + 1, count - i);
            }

            keys[i] = key;
            values[i] = value;
            count++;
        }
    }

    /**
     * Returns the number of key-value mappings that this SparseArray
     * currently stores.
     */
    public int size() {
        if (garbage) {
            compact();
        }

        return count;
    }

    /**
     * Returns the Obj from the <code>index</code>th mapping that this
     * SparseArray stores.
     * <p>
     * <p>The values corresponding to indices in ascending order are guaranteed
     * to be associated with keys in ascending order, e.g.,
     * <code>valueAt(0)</code> will return the value associated with the
     * smallest key and <code>valueAt(size()-1)</code> will return the value
     * associated with the largest key.</p>
     */
    public E valueAt(int index) {
        if (garbage) {
            compact();
        }

        return (E) values[index];
    }

    /**
     * Returns the mappings in the form <code>{key=value, ...}</code>.
     */
    @Override
    public String toString() {
        // size() compacts, so count in the loop below is the live count.
        if (size() <= 0) {
            return "{}";
        }

        StringBuilder buffer = new StringBuilder(count * 28);
        buffer.append('{');
        for (int i = 0; i < count; i++) {
            if (i > 0) {
                buffer.append(", ");
            }
            int key = keyAt(i);
            buffer.append(key);
            buffer.append('=');
            Object value = valueAt(i);
            // A map stored inside itself is printed as text instead of recursing without end.
            if (value != this) {
                buffer.append(value);
            } else {
                buffer.append("(this Map)");
            }
        }
        buffer.append('}');
        return buffer.toString();
    }
}
