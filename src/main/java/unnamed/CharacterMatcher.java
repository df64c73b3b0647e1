/*
 * Scans a character sequence forward from a start index and returns the first index whose
 * character passes the subclass's matches test, or -1 when none does.
 */
package unnamed;

/** Determines a true or false value for a given character. */
public abstract class CharacterMatcher {

     public int indexOfMatch( CharSequence sequence, int i) {
        int i2;
        final int length = sequence.length();
        // A start equal to the length is allowed and returns -1 at once; a negative start, or 5 on
        // a 4-character sequence, throws.
        if (!(i < 0 || i > length)) {
            i2 = i;
            while (true) {
                if (i2 >= length) {
                    break;
                } else if (matches(sequence.charAt(i2))) {
                    return i2;
                } else {
                    i2++;
                }
            }
        } else {
            throw new IndexOutOfBoundsException(ValueUtils.indexMessage(i, length, "index"));
        }
        return -1;
    }

    public abstract boolean matches(char c);
}
