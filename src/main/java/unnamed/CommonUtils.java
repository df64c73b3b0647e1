package unnamed;

/**
 * Static helpers that R8 gathered here, written from their callers.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
