/*
 * Read-only window of length elements over a backing list, starting at offset. Indexes are checked
 * against the window length and then shifted by offset. The backing list's storage is shared, not
 * copied.
 */
package unnamed;

import java.util.List;

public final class ImmutableSubList extends ImmutableListBase {
    public final transient int length;
    public final ImmutableListBase backingList;
    public final transient int offset;

    public ImmutableSubList(ImmutableListBase backingList, int offset, int length) {
        this.backingList = backingList;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final List subList(int i, int i2) {
        return subListImpl(i, i2);
    }

    @Override
    public final ImmutableListBase subListImpl(int i, int i2) {
        ParcelUtils2.checkPositionIndexes(i, i2, this.length);
        ImmutableListBase list = this.backingList;
        int start = this.offset;
        // With offset 2 and length 5, subList(1, 3) becomes backingList.subList(3, 5).
        return (ImmutableListBase) list.subList(i + start, i2 + start);
    }

    @Override
    public final Object get(int i) {
        ParcelUtils2.checkElementIndex(i, this.length);
        return this.backingList.get(i + this.offset);
    }

    @Override
    public final int getStartIndex() {
        return this.backingList.getStartIndex() + this.offset;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final int getEndIndex() {
        // The end index is the start index plus length, in line with getStartIndex. For example,
        // backing start 0, offset 2 and length 5 give 2 and 7.
        return this.backingList.getStartIndex() + this.offset + this.length;
    }

    @Override
    public final Object[] getInternalArray() {
        return this.backingList.getInternalArray();
    }
}
