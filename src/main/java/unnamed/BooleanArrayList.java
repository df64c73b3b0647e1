/*
 * A growable list of primitive booleans, reached through the boxed List methods of
 * AbstractProtoList. Elements live in array[0, size), and every read ignores slots at or beyond
 * size. Mutators call ensureMutable before touching the array, then edit it in place or swap in a
 * larger copy, and most of them bump modCount. equals and addAll have fast paths for another
 * BooleanArrayList; any other argument falls back to the superclass.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class BooleanArrayList extends AbstractProtoList
        implements MutableProtoList, ProtoRandomAccess, RandomAccess {

    /**
     * Backing storage; its length is the capacity and may exceed size.
     */
    public boolean[] array;
    /**
     * Number of live elements at the front of array.
     */
    public int size;

    static {
        // Builds an empty, zero-capacity instance at class load and clears its isMutable flag.
        new BooleanArrayList(new boolean[0], 0).isMutable = false;
    }

    public BooleanArrayList() {
        // Starts with capacity 10, so the first ten appends need no resize.
        this(new boolean[10], 0);
    }

    /**
     * Uses the given array directly rather than copying it; size is taken as given and should be
     * at most array.length.
     */
    public BooleanArrayList(boolean[] array, int size) {
        this.array = array;
        this.size = size;
    }

    @Override
    public void removeRange(int fromIndex, int toIndex) {
        ensureMutable();
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }

        // Shifts the tail that starts at toIndex down to fromIndex; e.g. size 5 and range [1,3)
        // copies elements 3 and 4 into slots 1 and 2, and size becomes 3.
        System.arraycopy(array, toIndex, array, fromIndex, size - toIndex);
        size -= (toIndex - fromIndex);
        modCount++;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BooleanArrayList)) {
            // Non-BooleanArrayList arguments get the superclass's element-by-element comparison.
            return super.equals(o);
        }
        BooleanArrayList other = (BooleanArrayList) o;
        if (size != other.size) {
            return false;
        }

        final boolean[] arr = other.array;
        for (int i = 0; i < size; i++) {
            if (array[i] != arr[i]) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the 31 * result + element fold that List.hashCode specifies, hashing each element
        // with Internal.hashBoolean.
        int result = 1;
        for (int i = 0; i < size; i++) {
            result = (31 * result) + Internal.hashBoolean(array[i]);
        }
        return result;
    }

    @Override
    public MutableProtoList mutableCopyWithCapacity(int capacity) {
        // Capacity below size is rejected because the elements would not fit; Arrays.copyOf fills
        // extra slots with false.
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        return new BooleanArrayList(Arrays.copyOf(array, capacity), size);
    }

    @Override
    public Object get(int index) {
        checkIndex(index);
        return array[index];
    }

    @Override
    public void add(int index, Object element) {
        // The cast comes before the mutability and bounds checks, so a non-Boolean fails with
        // ClassCastException and a null with NullPointerException from unboxing.
        boolean value = (Boolean) element;
        ensureMutable();
        // index == size is allowed and appends.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(makeOutOfBoundsMessage(index));
        }

        // With spare capacity, the tail shifts one slot right in place to open a gap at index.
        if (size < array.length) {
            System.arraycopy(array, index, array, index + 1, size - index);
        } else {
            // Resize to 1.5x the size
            int length = ((size * 3) / 2) + 1;
            // Growth example: size 10 gives length 16, and a zero-length array grows to 1, so
            // growth never stalls at zero.
            boolean[] newArray = new boolean[length];

            // Head and tail are copied separately, so the gap at index is left open in the new
            // array in one pass.
            System.arraycopy(array, 0, newArray, 0, index);
            System.arraycopy(array, index, newArray, index + 1, size - index);
            array = newArray;
        }

        array[index] = value;
        size++;
        modCount++;
    }

    public void addBoolean(boolean element) {
        ensureMutable();
        // Appends only touch the end, so a full array is copied whole, using the same growth
        // formula as add(int, Object).
        if (size == array.length) {
            // Resize to 1.5x the size
            int length = ((size * 3) / 2) + 1;
            boolean[] newArray = new boolean[length];

            System.arraycopy(array, 0, newArray, 0, size);
            array = newArray;
        }

        array[size++] = element;
    }

    @Override
    public boolean addAll(Collection collection) {
        ensureMutable();

        Internal.checkNotNull(collection);

        // Other collections go through the superclass, which adds elements one at a time.
        if (!(collection instanceof BooleanArrayList)) {
            return super.addAll(collection);
        }

        BooleanArrayList list = (BooleanArrayList) collection;
        if (list.size == 0) {
            return false;
        }

        // Headroom before size would overflow int; e.g. size Integer.MAX_VALUE - 2 with 5 incoming
        // throws.
        int overflow = Integer.MAX_VALUE - size;
        if (overflow < list.size) {
            // We can't actually represent a list this large.
            throw new OutOfMemoryError();
        }

        int newSize = size + list.size;
        // Grows to exactly the combined size rather than by 1.5x, so the next single append
        // resizes again.
        if (newSize > array.length) {
            array = Arrays.copyOf(array, newSize);
        }

        // If list is this same object, list.size was read before size changed, so its original
        // contents are appended once.
        System.arraycopy(list.array, 0, array, size, list.size);
        size = newSize;
        modCount++;
        return true;
    }

    @Override
    public boolean add(Object element) {
        // A null element throws NullPointerException when unboxed.
        addBoolean((Boolean) element);
        return true;
    }

    @Override
    public Object set(int index, Object element) {
        boolean value = (Boolean) element;
        ensureMutable();
        checkIndex(index);
        // Returns the old value boxed; modCount stays the same because the structure is unchanged.
        boolean previousValue = array[index];
        array[index] = value;
        return previousValue;
    }

    @Override
    public Object remove(int index) {
        ensureMutable();
        checkIndex(index);
        boolean value = array[index];
        // Removing the last element needs no shift.
        if (index < size - 1) {
            System.arraycopy(array, index + 1, array, index, size - index - 1);
        }
        size--;
        modCount++;
        return value;
    }

    @Override
    public boolean remove(Object o) {
        ensureMutable();
        for (int i = 0; i < size; i++) {
            // Each element is boxed and compared with the argument, so only a Boolean can match; a
            // null argument throws NullPointerException when the list is non-empty.
            if (o.equals(array[i])) {
                System.arraycopy(array, i + 1, array, i, size - i - 1);
                size--;
                modCount++;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean contains(Object o) {
        return indexOf(o) != -1;
    }

    @Override
    public int indexOf(Object o) {
        // Null and non-Boolean arguments are never found, so contains also returns false for them.
        if (!(o instanceof Boolean)) {
            return -1;
        }
        boolean b = (Boolean) o;
        for (int i = 0; i < size; i++) {
            if (array[i] == b) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int size() {
        return size;
    }

    public void checkIndex(int index) {
        // Valid indexes for reads and replacements run from 0 to size - 1.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(makeOutOfBoundsMessage(index));
        }
    }

    public String makeOutOfBoundsMessage(int index) {
        // e.g. Index:5, Size:3.
        return "Index:" + index + ", Size:" + size;
    }
}
