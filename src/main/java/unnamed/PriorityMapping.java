/*
 * Maps Priority constants to integer codes and back. The static block fills the EnumMap with
 * DEFAULT=0, VERY_LOW=1 and HIGHEST=2, then mirrors each pair into the SparseArray, so toValue and
 * fromValue are inverses for these three.
 */
package unnamed;

import android.util.SparseArray;

import java.util.EnumMap;

public final class PriorityMapping {

    public static SparseArray<Priority> valueToPriority = new SparseArray<>();
    public static EnumMap<Priority, Integer> priorityToValue = new EnumMap<>(Priority.class);

    static {
        priorityToValue.put(Priority.DEFAULT, 0);
        priorityToValue.put(Priority.VERY_LOW, 1);
        priorityToValue.put(Priority.HIGHEST, 2);
        for (Priority priority : priorityToValue.keySet()) {
          valueToPriority.append(priorityToValue.get(priority), priority);
        }
    }

    /**
     * Throws IllegalStateException for any Priority that has no entry in the map.
     */
    public static int toValue(Priority priority) {
        Integer value = priorityToValue.get(priority);
        if (value == null) {
          throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
        }
        return value;
      }

      /**
       * fromValue(1) returns VERY_LOW; any code other than 0, 1 or 2 throws
       * IllegalArgumentException.
       */
      public static Priority fromValue(int value) {
        Priority priority = valueToPriority.get(value);
        if (priority == null) {
          throw new IllegalArgumentException(StringUtils.concatWithInt("Unknown Priority for value ", value));
        }
        return priority;
      }
}
