package unnamed;

/**
 * Reads an admin's power_level_flag node for AttendanceFragment4. The stored
 * attendance_level_flag (0 when absent) becomes the power level, which enables the buttons.
 */
public class PowerLevelListener implements ValueListener {
    public final AttendanceFragment4 fragment;
    public final DatabaseReference levelRef;

    public PowerLevelListener(AttendanceFragment4 fragment, DatabaseReference levelRef) {
        this.fragment = fragment;
        this.levelRef = levelRef;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        long level = 0;
        if (snapshot.hasChild("attendance_level_flag")) {
            level = (Long) snapshot.child("attendance_level_flag").getValue();
        }
        fragment.powerLevel = level;
        if (fragment.getActivity() != null) {
            fragment.applyPowerLevel(level);
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
