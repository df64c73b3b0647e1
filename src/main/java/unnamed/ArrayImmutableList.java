/*
 * Presents the first length slots of a backing array as a list that starts at index 0, reading
 * straight from that array rather than from a copy.
 */
package unnamed;

public final class ArrayImmutableList<E> extends ImmutableListBase<E> {
    public static final ImmutableListBase<Object> EMPTY
            = new ArrayImmutableList<>(new Object[0], 0);

    public final transient Object[] elements;

    public final transient int length;

    public ArrayImmutableList(Object[] elements, int length) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final int copyIntoArray(Object[] dst, int dstOff) {
        // Copies the length elements into dst from dstOff on and returns the offset just past
        // them; for example, dstOff 4 and length 3 give 7.
        System.arraycopy(elements, 0, dst, dstOff, length);
        return dstOff + length;
    }

    @Override
    public final E get(int index) {
        // The bound is length, not the array size.
        ParcelUtils2.checkIndex(index, length);
        return (E) elements[index];
    }

    @Override
    public final int size() {
        return length;
    }

    @Override
    public final int getStartIndex() {
        return 0;
    }

    @Override
    public final int getEndIndex() {
        return length;
    }

    @Override
    public final Object[] getInternalArray() {
        return elements;
    }
}
