/*
 * Base class for read-only collections. Each mutator overridden here throws
 * UnsupportedOperationException, and iteration goes through the subclass's unmodifiableIterator.
 * toArray fills arrays through copyIntoArray. A subclass backed by an array can expose it through
 * getInternalArray together with start and end indices, and toArray then copies that range
 * directly when it has to allocate.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public abstract class ReadOnlyCollection<E> extends AbstractCollection<E> implements Serializable {
  public static final Object[] EMPTY_ARRAY = new Object[0];

  @Deprecated
  @Override
  public final boolean add(E e) {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  @Override
  public final boolean addAll(Collection<? extends E> newElements) {
    throw new UnsupportedOperationException();
  }

  public abstract ReadOnlyIterator<E> unmodifiableIterator();

  /**
   * Writes the elements in iteration order starting at offset and returns the index just after the
   * last one written. dst must have room for every element.
   */
  public int copyIntoArray(Object[] dst, int offset) {
    for (E e : this) {
      dst[offset++] = e;
    }
    return offset;
  }

  @Deprecated
  @Override
  public final void clear() {
    throw new UnsupportedOperationException();
  }

  @Override
  public Iterator iterator() {
    return unmodifiableIterator();
  }

  @Override
  @Deprecated
  public final boolean remove(Object object) {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  @Override
  public final boolean removeAll(Collection<?> oldElements) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final boolean retainAll(Collection<?> elementsToKeep) {
    throw new UnsupportedOperationException();
  }

  /**
   * Null means there is no backing array. In that case toArray never calls getStartIndex or
   * getEndIndex.
   */
  @NullableDecl
  public Object[] getInternalArray() {
    return null;
  }

  public int getStartIndex() {
    throw new UnsupportedOperationException();
  }

  public int getEndIndex() {
    throw new UnsupportedOperationException();
  }

  @Override
  public final Object[] toArray() {
    // Passing the shared empty array makes a new Object[] for any non-empty collection. An empty
    // collection returns EMPTY_ARRAY itself, because its length already equals the size.
    return toArray(EMPTY_ARRAY);
  }

  @Override
  public final <T> T[] toArray(T[] other) {
    if (other == null) {
      throw new NullPointerException();
    }
    int size = size();

    // A too-small array is replaced. Either the backing range is copied with the same runtime type
    // as other, or a new array of other's component type and the exact size is allocated.
    if (other.length < size) {
      Object[] internal = getInternalArray();
      if (internal != null) {
        return (T[]) Arrays.copyOfRange(internal, getStartIndex(), getEndIndex(), other.getClass());
      }
      other = (T[]) Array.newInstance(other.getClass().getComponentType(), size);
    } else if (other.length > size) {
      // When the array is larger, the slot right after the last element is set to null. For
      // example, 2 elements in an array of length 5 make index 2 null, and indices 3 and 4 are
      // left untouched.
      other[size] = null;
    }
    copyIntoArray(other, 0);
    return other;
  }

  @Override
  public abstract boolean contains(@NullableDecl Object object);
}
