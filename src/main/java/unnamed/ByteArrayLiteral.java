/*
 * Byte string backed by a caller-supplied array that is stored without copying, so later writes to
 * that array show through every read. Both byte accessors index the array directly, length is the
 * array length, equality compares contents, and sub-ranges become slices over the same array.
 */
package unnamed;

public class ByteArrayLiteral extends ByteString
{
    public final byte[] bytes;

    public ByteArrayLiteral(byte[] bytes) {
        // throw null raises a NullPointerException, so a null array is rejected at construction.
        if (bytes == null) throw null;
        this.bytes = bytes;
    }

    @Override
    public byte A(int index) {
        return this.bytes[index];
    }

    @Override
    public byte c(int index)
    {
        return this.bytes[index];
    }

    @Override
    public final boolean equals(Object object)
    {
        boolean flag2 = true;
        if (object == this)
            return true;
        if (!(object instanceof ByteString))
            return false;
        if (i() != ((ByteString)object).i())
            return false;
        if (i() == 0)
            return true;
        // Other ByteString kinds of equal non-zero length decide equality themselves through the
        // reversed call.
        if (!(object instanceof ByteArrayLiteral))
            return object.equals(this);
        ByteArrayLiteral boundedByteString = (ByteArrayLiteral)object;
        if ((this.c != 0) && (boundedByteString.c != 0) && (this.c != boundedByteString.c))
            return false;
        int i = i();
        if (i > boundedByteString.i())
        {
            int k = i();
            throw new IllegalArgumentException(new StringBuilder(40).append("Length too large: ").append(i).append(k).toString());
        }
        if (i > boundedByteString.i())
        {
            int j = boundedByteString.i();
            throw new IllegalArgumentException(new StringBuilder(59).append("Ran off end of other: 0, ").append(i).append(", ").append(j).toString());
        }

        byte[] arrayOfByteLeft = this.bytes;
        byte[] arrayOfByteRight =  boundedByteString.bytes;
        // Each array is walked from its own offset, which is 0 here; for three bytes the loop
        // compares indices 0, 1 and 2 and stops at the first mismatch.
        int limit = getOffsetIntoBytes() + i;
        int leftIndex = getOffsetIntoBytes();

        for (int rightIndex = boundedByteString.getOffsetIntoBytes(); leftIndex < limit; ++leftIndex) {
            if (arrayOfByteLeft[leftIndex] != arrayOfByteRight[rightIndex]) {
                flag2 = false;
                break;
            }
            ++rightIndex;
        }
        return flag2;
    }

    @Override
    public int i() {
        return this.bytes.length;
    }

    @Override
    public final ByteString r(int start, int end)
    {
      int i =ByteString.B(start, end, i());
        if (i == 0)
            return ByteString.d;
        // The slice shares this array, so no bytes are copied; a zero result from B returns
        // ByteString.d instead.
        return new ByteStringSlice(this.bytes, getOffsetIntoBytes() + start, i);
    }

    public int getOffsetIntoBytes()
    {
        return 0;
    }
}
