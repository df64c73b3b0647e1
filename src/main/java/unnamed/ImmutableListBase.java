/*
 * Base for read-only random-access lists. Subclasses supply size and get, and this class builds
 * equality, hashing, search, iteration and sublists on top of them. The index-based add, addAll,
 * remove and set always throw UnsupportedOperationException. Lookups treat a null target as
 * absent. Empty results share the EMPTY instance and one shared empty iterator.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public abstract class ImmutableListBase<E> extends ImmutableCollection<E> implements List<E>, RandomAccess {

    /**
     * Returned by listIterator for every empty list instead of creating a new iterator.
     */
    public static final ReadOnlyListIterator<Object> emptyIterator = new PositionalListIterator(ArrayImmutableList.EMPTY, 0);

    public static <E> ImmutableListBase<E> of() {
        return (ImmutableListBase<E>) ArrayImmutableList.EMPTY;
    }

    /**
     * Copies the eight arguments into a fresh array and rejects the first null it finds; a null e3
     * throws with the message "at index 3".
     */
    public static <E> ImmutableListBase<E> ofEight(E e0, E e1, E e2, E e3, E e4, E e5, E e6, E e7) {
        Object[] elements = new Object[8];

        elements[0] = e0;
        elements[1] = e1;
        elements[2] = e2;
        elements[3] = e3;
        elements[4] = e4;
        elements[5] = e5;
        elements[6] = e6;
        elements[7] = e7;

        for (int i = 0; i < 8; ++i) {
            if (elements[i] == null) {
                throw new NullPointerException((new StringBuilder(20)).append("at index ").append(i).toString());
            }
        }

        return new ArrayImmutableList<>(elements, 8);
    }

    public ImmutableListBase<E> subListImpl(int fromIndex, int toIndex) {
        ParcelUtils2.checkPositionIndexes(fromIndex, toIndex, this.size());
        int length = toIndex - fromIndex;
        // A full-range request returns this list itself and an empty range returns the shared
        // empty list. For size 10, subList(2, 5) gives a 3-element ImmutableSubList over this list
        // starting at index 2.
        return length == this.size() ? this : (length == 0 ? ImmutableListBase.<E>of() : new ImmutableSubList(this, fromIndex, length));
    }

    @Deprecated
    public final void add(int index, E element) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final boolean addAll(int index, Collection<? extends E> elements) {
        throw new UnsupportedOperationException();
    }

    /**
     * Returns the index just past the last slot written: 3 elements at offset 4 fill slots 4 to 6
     * and return 7. The destination must have room for them.
     */
    public int copyIntoArray(Object[] destination, int offset) {
        int size = this.size();

        for (int i = 0; i < size; ++i) {
            destination[offset + i] = this.get(i);
        }

        return offset + size;
    }

    public boolean contains(@NullableDecl Object target) {
        return this.indexOf(target) >= 0;
    }

    public boolean equals(@NullableDecl Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof List)) {
            return false;
        } else {
            List otherList = (List) other;
            int size = this.size();
            if (size != otherList.size()) {
                return false;
            } else if (otherList instanceof java.util.RandomAccess) {
                for (int i = 0; i < size; ++i) {
                    if (!ParcelUtils2.equal(this.get(i), otherList.get(i))) {
                        return false;
                    }
                }

                return true;
            } else {
                int count = this.size();
                Iterator otherIterator = otherList.iterator();

                for (int i = 0; i < count; ++i) {
                    if (!otherIterator.hasNext()) {
                        return false;
                    }

                    Object element = this.get(i);
                    Object otherElement = otherIterator.next();
                    if (!ParcelUtils2.equal(element, otherElement)) {
                        return false;
                    }
                }

                return !otherIterator.hasNext();
            }
        }
    }

    public int hashCode() {
        int hash = 1;
        int size = this.size();

        for (int i = 0; i < size; ++i) {
            // Follows the List.hashCode formula starting from 1, so a one-element list [a] hashes
            // to 31 + a.hashCode(). Element hashCode is called without a null check.
            hash = 31 * hash + this.get(i).hashCode();
            hash = ~(~hash);
        }

        return hash;
    }

    public final ReadOnlyIterator<E> unmodifiableIterator() {
        return (ReadOnlyListIterator) this.listIterator();
    }

    public int indexOf(@NullableDecl Object target) {
        // A null target is never found, so contains(null) is false.
        if (target == null) {
            return -1;
        } else {
            int size = this.size();

            for (int i = 0; i < size; ++i) {
                if (target.equals(this.get(i))) {
                    return i;
                }
            }

            return -1;
        }
    }

    public Iterator iterator() {
        return this.unmodifiableIterator();
    }

    public int lastIndexOf(@NullableDecl Object target) {
        if (target == null) {
            return -1;
        } else {
            // Scanning from the end returns the highest matching index.
            for (int i = this.size() - 1; i >= 0; --i) {
                if (target.equals(this.get(i))) {
                    return i;
                }
            }

            return -1;
        }
    }

    public ListIterator listIterator(int index) {
        // The index may equal size, placing the cursor after the last element; for an empty list
        // the only valid index is 0.
        ParcelUtils2.checkPositionIndex(index, this.size());
        if (this.isEmpty()) {
            return emptyIterator;
        } else {
            return new PositionalListIterator(this, index);
        }
    }

    @Deprecated
    public final E remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final E set(int index, E element) {
        throw new UnsupportedOperationException();
    }

    public List subList(int fromIndex, int toIndex) {
        return this.subListImpl(fromIndex, toIndex);
    }

    public ListIterator listIterator() {
        return (ReadOnlyListIterator) this.listIterator(0);
    }
}
