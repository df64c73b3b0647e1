/*
 * Reads a number from a one-time snapshot, keeps its thousands digit in refreshDelay, and enables
 * dashboard buttons by that digit while the fragment is attached.
 */
package unnamed;

public class VisibilityUpdater implements ValueListener {

    public final TeacherDashboardFragment owner;

    public VisibilityUpdater(TeacherDashboardFragment teacherDashboardFragment) {
        this.owner = teacherDashboardFragment;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        long date = (Long) snapshot.getValue();
        for (DataSnapshot child : snapshot.getChildren()) {
            child.getKey();
        }
        // 2300 / 1000 = 2 and 2 % 10 = 2, which enables the select and section buttons; 25300
        // gives 5, which enables nothing.
        owner.refreshDelay = (date / 1000) % 10;
        // getActivity is null once the fragment is detached, so no views are touched then.
        if (owner.getActivity() != null) {
            ViewUtils.updateProgress(owner.progressBar, owner.getContext());
            // Each level enables the buttons of the level below plus one more.
            switch ((int) (owner.refreshDelay)) {
                case 1:
                    owner.selectButton.setEnabled(true);
                    break;
                case 2:
                    owner.selectButton.setEnabled(true);
                    owner.sectionButton.setEnabled(true);
                    break;
                case 3:
                    owner.selectButton.setEnabled(true);
                    owner.sectionButton.setEnabled(true);
                    owner.resetButton.setEnabled(true);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {

    }
}
