/*
 * Character matcher that accepts only '.' and describes itself as CharMatcher.is with the
 * character written as a four-digit hex escape.
 */
package unnamed;

public final class DotMatcher extends CharMatcher {
    public final char dot;

    public DotMatcher() {
        dot = '.';
    }

    @Override
    public final boolean matches(char c) {
        return c == dot;
    }

    @Override
    public final String toString() {
        char value = dot;
        char[] chars = {'\\', 'u', '0', '0', '0', '0'};
        for (int i = 0; i < 4; i++) {
            chars[5 - i] = "0123456789ABCDEF".charAt(value & 0xF);
            value >>= 4;
        }
        String charSequence = String.copyValueOf(chars);
        return StringUtils.append(StringUtils.newBuilder(charSequence, 18), "CharMatcher.is('", charSequence, "')");
    }
}
