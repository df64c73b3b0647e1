/*
 * Iterates over a ByteString's bytes from index 0 up to the size read at construction. next
 * returns them boxed through nextByte, which can also be called directly to avoid boxing.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ByteIterator implements Iterator {

    public final ByteString source;
    public int position;
    public final int size;

    public ByteIterator(ByteString byteString) {
        this.source = byteString;
        this.position = 0;
        // The size is read once, so the iterator always stops at this count.
        this.size = this.source.size();
    }

    public final byte nextByte() {
        int current = this.position;
        // For example, with size 3, indexes 0, 1 and 2 are returned, and the fourth call throws.
        if (current >= size) {
            throw new NoSuchElementException();
        }
        this.position = current + 1;
        return this.source.byteAt(current);
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public Object next() {
        return Byte.valueOf(nextByte());
    }

    @Override
    public final void remove() {
        // Removal is not supported because the iterator only reads the source.
        throw new UnsupportedOperationException();
    }
}
