/*
 * Holds two static int tables, indexed by the ordinals of enums ie0 and pe0, that give each listed
 * constant a fixed case number: 1 to 18 for ie0 and 1 to 9 for pe0. A switch can then branch on
 * table[constant.ordinal()] and does not depend on the ordinals themselves. Each entry is set in
 * its own try block that swallows NoSuchFieldError, so a missing constant leaves its slot at 0 and
 * the other entries still get set.
 */
package unnamed;

/**
 * Lookup tables mapping enum constants to switch case numbers.
 */
public final class WireTypeSwitchMap {
	/**
	 * Sized to the number of constants, so every ordinal is a valid index; slots that are never
	 * assigned stay 0, and 0 matches no case number.
	 */
	public static final int[] $SwitchMap$unnamed$ie0 = new int[ie0.values().length];
	/**
	 * A blank final, assigned exactly once in the static block after the ie0 entries.
	 */
	public static final int[] $SwitchMap$unnamed$pe0;

	static {
		// For example, if DOUBLE has ordinal 3, slot 3 becomes 1, so DOUBLE selects case 1
		// whatever its ordinal is.
		try {
			$SwitchMap$unnamed$ie0[ie0.DOUBLE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$unnamed$ie0[ie0.FLOAT.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$unnamed$ie0[ie0.INT64.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$unnamed$ie0[ie0.UINT64.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$unnamed$ie0[ie0.INT32.ordinal()] = 5;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$unnamed$ie0[ie0.FIXED64.ordinal()] = 6;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$unnamed$ie0[ie0.FIXED32.ordinal()] = 7;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$unnamed$ie0[ie0.BOOL.ordinal()] = 8;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$unnamed$ie0[ie0.GROUP.ordinal()] = 9;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$unnamed$ie0[ie0.MESSAGE.ordinal()] = 10;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$unnamed$ie0[ie0.STRING.ordinal()] = 11;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$unnamed$ie0[ie0.BYTES.ordinal()] = 12;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$unnamed$ie0[ie0.UINT32.ordinal()] = 13;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$unnamed$ie0[ie0.SFIXED32.ordinal()] = 14;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$unnamed$ie0[ie0.SFIXED64.ordinal()] = 15;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$unnamed$ie0[ie0.SINT32.ordinal()] = 16;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$unnamed$ie0[ie0.SINT64.ordinal()] = 17;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$unnamed$ie0[ie0.ENUM.ordinal()] = 18;
		} catch (NoSuchFieldError e) {
		}
		// Built with the same pattern as the ie0 table, from pe0's constant count.
		$SwitchMap$unnamed$pe0 = new int[pe0.values().length];
		try {
			$SwitchMap$unnamed$pe0[pe0.INT.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$unnamed$pe0[pe0.LONG.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$unnamed$pe0[pe0.FLOAT.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$unnamed$pe0[pe0.DOUBLE.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$unnamed$pe0[pe0.BOOLEAN.ordinal()] = 5;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$unnamed$pe0[pe0.STRING.ordinal()] = 6;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$unnamed$pe0[pe0.BYTE_STRING.ordinal()] = 7;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$unnamed$pe0[pe0.ENUM.ordinal()] = 8;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$unnamed$pe0[pe0.MESSAGE.ordinal()] = 9;
		} catch (NoSuchFieldError e) {
		}
	}
}
