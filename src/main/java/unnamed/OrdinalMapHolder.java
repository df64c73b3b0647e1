/*
 * Lookup table from an ordinal to a case number. It is sized to the array returned by nb0.f.a();
 * positions 3, 4, 2, 5, 6, 0 and 1 receive cases 1 to 7, and every other position stays 0.
 */
package unnamed;

public final class OrdinalMapHolder {

    // Case index for each ordinal of the switched-on values
    public static final int[] switchMap = new int[nb0.f.a().length];

    static {
        // Each store has its own try, so a NoSuchFieldError on one leaves that slot at 0 without
        // stopping the others.
        try {
            switchMap[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
