/*
 * Network policies, with BY_CODE mapping integer codes to them: 0 to 4 map to the first five
 * constants, and -1 maps to UNRECOGNIZED.
 */
package unnamed;

import android.util.SparseArray;

public enum NetworkPolicy {
  DEFAULT,
  UNMETERED_ONLY,
  UNMETERED_OR_DAILY,
  FAST_IF_RADIO_AWAKE,
  NEVER,
  UNRECOGNIZED;

  /** Policies keyed by their integer code. */
  public static final SparseArray<NetworkPolicy> BY_CODE = new SparseArray<>();

  static {
    BY_CODE.put(0, DEFAULT);
    BY_CODE.put(1, UNMETERED_ONLY);
    BY_CODE.put(2, UNMETERED_OR_DAILY);
    BY_CODE.put(3, FAST_IF_RADIO_AWAKE);
    BY_CODE.put(4, NEVER);
    BY_CODE.put(-1, UNRECOGNIZED);
  }
}
