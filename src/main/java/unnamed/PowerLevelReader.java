package unnamed;

/**
 * Reads an admin's power_level_flag node for PowerLevelFragment. The stored attendance_level_flag
 * (0 when absent) becomes the screen's lockState and checks the matching level radio.
 */
public class PowerLevelReader implements ValueListener {
    public final PowerLevelFragment fragment;
    public final DatabaseReference levelRef;

    public PowerLevelReader(PowerLevelFragment fragment, DatabaseReference levelRef) {
        this.fragment = fragment;
        this.levelRef = levelRef;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        long level = 0;
        if (snapshot.hasChild("attendance_level_flag")) {
            level = (Long) snapshot.child("attendance_level_flag").getValue();
        }
        fragment.lockState = level;
        if (fragment.getActivity() != null) {
            PowerLevelFragment.checkLevel(fragment, level);
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
