package unnamed;

/**
 * String helpers that R8 had gathered into one class, written from their call sites.
 */
public class TextHelper {

    /** The part of text after the first separator, skipping offset characters from it. */
    public static String substringAfter(String text, char separator, int offset) {
        return text.substring(text.indexOf(separator) + offset);
    }

    /** Appends prefix, then first and second, each followed by separator. */
    public static StringBuilder appendAll(StringBuilder builder, String prefix, String first, String second, String separator) {
        return builder.append(prefix).append(first).append(separator).append(second).append(separator);
    }
}
