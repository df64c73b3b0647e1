/*
 * Character matcher that matches no character, shared through the single NONE instance.
 */
package unnamed;

public final class NoneCharMatcher extends l30 {

    public static final NoneCharMatcher NONE = new NoneCharMatcher();

    public NoneCharMatcher() {
        super("CharMatcher.none()");
    }

    @Override
    public final int indexIn(CharSequence sequence, int start) {
        int length = sequence.length();
        // The start index is still checked against 0..length inclusive; for a length of 5, start 5
        // returns -1 while start 6 throws.
        if (start < 0 || start > length) {
            throw new IndexOutOfBoundsException(ParcelUtils2.badPositionIndex(start, length, "index"));
        }
        return -1;
    }

    @Override
    public final boolean matches(char c) {
        return false;
    }
}
