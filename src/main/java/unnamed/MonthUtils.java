package unnamed;

/**
 * Month name helpers that R8 had gathered into one class, written from their call sites.
 */
public class MonthUtils {
    public static final String[] DISPLAY_NAMES = {"January", "February", "March", "April", "May", "June",
            "July", "August", "September", "October", "November", "December"};

    /** The 0-based month index of month number 1 to 12. */
    public static int fromNumber(int monthNumber) {
        return monthNumber - 1;
    }

    /** "January" for index 0 up to "December" for 11; "" outside that range. */
    public static String getDisplayName(int monthIndex) {
        return monthIndex >= 0 && monthIndex < DISPLAY_NAMES.length ? DISPLAY_NAMES[monthIndex] : "";
    }
}
