/*
 * Fans one day node out into one single-value read per period key, each handled by its own
 * TimetableHandler. The day and period key travel with each handler so it knows where its data
 * belongs.
 */
package unnamed;

/**
 * One day of the admin's routine (r_admin/adminId/routine/day): each period key is read on its
 * own and drawn by TimetableHandler.
 */
public class RoutineDayListener implements ValueListener {
    public final AdminRoutineFragment fragment;
    public final String day;

    public RoutineDayListener(AdminRoutineFragment fragment, String day) {
        this.fragment = fragment;
        this.day = day;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // The progress bar is hidden here only when the day has no periods; when periods exist,
        // this listener leaves it alone.
        if (!snapshot.hasChildren() && fragment.getContext() != null) {
            ViewUtils.hideProgress(fragment.progressBar, fragment.getActivity());
        }
        for (DataSnapshot period : snapshot.getChildren()) {
            // Each period is read again at its own path rather than taken from this snapshot's
            // child, so each TimetableHandler receives exactly one period node.
            DatabaseProvider.getInstance().getReference().child("unionChapel").child("r_admin")
                    .child(fragment.adminId).child("routine").child(day).child(period.getKey())
                    .addListenerForSingleValueEvent(new TimetableHandler(fragment, day, period.getKey()));
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
        if (fragment.getContext() != null) {
            ViewUtils.hideProgress(fragment.progressBar, fragment.getActivity());
        }
    }
}
