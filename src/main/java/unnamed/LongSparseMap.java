/*
 * Maps long keys to values in two parallel arrays that are kept sorted by key over the first size
 * slots, so lookups use binary search. A slot holding the DELETED marker counts as absent. compact
 * squeezes such slots out, and it runs lazily while needsCompaction is set, before getSize,
 * valueAt and array growth. Appends of keys larger than the current last key skip the search, and
 * every other put goes through insertOrReplace.
 */
package unnamed;

public class LongSparseMap<E> implements Cloneable {
  /**
   * The marker is compared by identity, so no value a caller stores can ever be mistaken for it.
   */
  public static final Object DELETED = new Object();
  public boolean needsCompaction = false;

  public long[] keys;
  public Object[] values;
  public int size;

  public LongSparseMap() {
    int initialCapacity = ArrayUtils.idealSize(10);
    keys = new long[initialCapacity];
    values = new Object[initialCapacity];
  }

  @Override
  @SuppressWarnings("unchecked")
  public LongSparseMap<E> clone() {
    try {
      // The key and value arrays are copied, so the clone and the original never share storage,
      // while the stored values themselves are shared.
      LongSparseMap<E> clone = (LongSparseMap<E>) super.clone();
      clone.keys = keys.clone();
      clone.values = values.clone();
      return clone;
    } catch (CloneNotSupportedException cnse) {
      throw new AssertionError(cnse);
    }
  }

  public E get(long key) {
    return get(key, null);
  }

  public E get(long key, E valueIfKeyNotFound) {
    // Only the first size slots are searched, and a negative result means the key is absent.
    int i = ArrayUtils.binarySearch(keys, size, key);
    if (i < 0 || values[i] == DELETED) {
      return valueIfKeyNotFound;
    } else {
      //noinspection unchecked
      return (E) values[i];
    }
  }

  public final void compact() {
    final int n = size;
    final long[] keys = this.keys;
    final Object[] values = this.values;
    int o = 0;
    // Live entries are moved down in place. For example, values [a, DELETED, b] with size 3 become
    // [a, b, null] with size 2, and their keys move with them.
    for (int i = 0; i < n; i++) {
      Object val = values[i];
      if (val != DELETED) {
        if (i != o) {
          keys[o] = keys[i];
          values[o] = val;
          values[i] = null; // corresponding key setting is not necessary
        }
        o++;
      }
    }
    needsCompaction = false;
    size = o;
  }

  @SuppressWarnings("unused")
  public void put(long key, E value) {
    // Appending is only valid for a key greater than the last one, which keeps the keys sorted. An
    // equal or smaller key is sent to insertOrReplace.
    if (size != 0 && key <= keys[size - 1]) {
      insertOrReplace(key, value);
      return;
    }
    // Compacting first may free slots, so the arrays do not grow when deleted entries could be
    // reused.
    if (needsCompaction && size >= keys.length) {
      compact();
    }
    final int pos = size;
    if (pos >= keys.length) {
      // Growth copies the whole old arrays into arrays of size idealSize(pos + 1).
      final int newSize = ArrayUtils.idealSize(pos + 1);
      final long[] newKeys = new long[newSize];
      final Object[] newValues = new Object[newSize];
      System.arraycopy(keys, 0, newKeys, 0, keys.length);
      System.arraycopy(values, 0, newValues, 0, values.length);
      keys = newKeys;
      values = newValues;
    }
    keys[pos] = key;
    values[pos] = value;
    size = pos + 1;
  }

  @SuppressWarnings("unused")
  public int getSize() {
    if (needsCompaction) {
      compact();
    }
    return size;
  }

  @SuppressWarnings({"unused", "unchecked"})
  public E valueAt(int index) {
    if (needsCompaction) {
      compact();
    }
    return (E) values[index];
  }

  public void clear() {
    final int n = size;
    final Object[] values = this.values;
    for (int i = 0; i < n; i++) {
      // Values are nulled so the map no longer holds references to them. Keys are left in place
      // because size bounds every search.
      values[i] = null;
    }
    size = 0;
    needsCompaction = false;
  }

  public void insertOrReplace(long key, E value) {
    int i = ArrayUtils.binarySearch(keys, size, key);
    if (i >= 0) {
      values[i] = value;
    } else {
      // ~i turns the negative search result into the insertion point. For example, a result of -3
      // means the key belongs at index 2.
      i = ~i;
      // A deleted slot at the insertion point is reused without shifting. The order stays sorted
      // because the new key lies between that slot's neighbours.
      if (i < size && values[i] == DELETED) {
        keys[i] = key;
        values[i] = value;
        return;
      }
      if (needsCompaction && size >= keys.length) {
        compact();
        // Search again because indices may have changed.
        i = ~ArrayUtils.binarySearch(keys, size, key);
      }
      if (size >= keys.length) {
        int n = ArrayUtils.idealSize(size + 1);
        long[] nkeys = new long[n];
        Object[] nvalues = new Object[n];
        System.arraycopy(keys, 0, nkeys, 0, keys.length);
        System.arraycopy(values, 0, nvalues, 0, values.length);
        keys = nkeys;
        values = nvalues;
      }
      // Entries from i to size - 1 move one place right to open slot i.
      if ((size - i) != 0) {
        System.arraycopy(keys, i, keys, i + 1, size - i);
        System.arraycopy(values, i, values, i + 1, size - i);
      }
      keys[i] = key;
      values[i] = value;
      size++;
    }
  }

  /**
   * {@inheritDoc}
   *
   * <p>This implementation composes a string by iterating over its mappings. If
   * this map contains itself as a value, the string "(this Map)"
   * will appear in its place.
   */
  @Override
  public String toString() {
    // getSize compacts first, so the loop below sees only live entries.
    if (getSize() <= 0) {
      return "{}";
    }
    // The builder is pre-sized at 28 characters per entry.
    StringBuilder buffer = new StringBuilder(size * 28);
    buffer.append('{');
    for (int i = 0; i < size; i++) {
      if (i > 0) {
        buffer.append(", ");
      }
      if (needsCompaction) {
        compact();
      }
      long key = keys[i];
      buffer.append(key);
      buffer.append('=');
      E value = valueAt(i);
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
