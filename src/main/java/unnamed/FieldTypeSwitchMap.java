/*
 * Holds lookup tables that turn enum constants into small case numbers for switch statements:
 * JavaType BYTE_STRING, MESSAGE and STRING map to 1, 2 and 3, and kb0 positions 3, 1 and 0 map to
 * 1, 2 and 3. Unlisted entries stay 0, and each store is wrapped so a NoSuchFieldError skips only
 * that entry.
 */
package unnamed;

public final class FieldTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$JavaType = new int[JavaType.values().length];
    public static final int[] $SwitchMap$unnamed$kb0;

    static {
        try {
            $SwitchMap$unnamed$JavaType[JavaType.BYTE_STRING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$JavaType[JavaType.MESSAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$JavaType[JavaType.STRING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$kb0 = new int[kb0.values().length];
        try {
            $SwitchMap$unnamed$kb0[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$kb0[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$kb0[0] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
