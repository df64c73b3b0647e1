package unnamed;

/**
 * Small string helpers that R8 had gathered into one class, written from their call sites.
 */
public class Helpers {

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder().append(start);
    }

    /** The builder's text, then the folder and the file name. */
    public static String buildPath(StringBuilder builder, String folder, String name) {
        return builder.append(folder).append(name).toString();
    }

    /** e.g. "You have " + 3 + " send message". */
    public static String appendCountAndBuild(StringBuilder builder, int count, String suffix) {
        return builder.append(count).append(suffix).toString();
    }

    public static void appendAll(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }
}
