/*
 * Reads the snapshot's value as a string, then starts a second single read under the school's
 * attendance node. That read's path is built from the fragment's month text, year and day.
 * ChoiceRowListener receives the fragment, the school id and the string.
 */
package unnamed;

public class AttendanceCallback3 implements ValueListener {
    public final AttendanceFragment3 manager;
    public final String schoolId;

    public AttendanceCallback3(AttendanceFragment3 manager, String schoolId) {
        this.manager = manager;
        this.schoolId = schoolId;
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }

    @Override
    public void onDataChange(DataSnapshot input) {
        // The cast needs the stored value to be a String or null; any other type throws
        // ClassCastException before the second read begins.
        String attendanceData = (String) input.getValue();
        AttendanceFragment3 fragment = this.manager;
        String id = this.schoolId;
        DatabaseReference root = DatabaseProvider.getInstance().getReference();
        String rootKey = AppState.rootKey;
        DatabaseReference attendanceRef = RefHelper.childPath(root, "unionChapel", "r_admin", id, "attendance");
        StringBuilder builder = new StringBuilder().append(ViewUtils.trimSpaces(ViewUtils.formatMonth(fragment.month)));
        RefHelper.appendChild(String.valueOf(fragment.year), builder, attendanceRef).child(String.valueOf(fragment.day)).addListenerForSingleValueEvent(new ChoiceRowListener(fragment, id, attendanceData));
    }
}
