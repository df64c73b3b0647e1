package unnamed;

/**
 * Shared values that R8 had gathered into one class, written from their call sites.
 */
public class SchoolConfig {
    public static String schoolNode = AppState.appId;
}
