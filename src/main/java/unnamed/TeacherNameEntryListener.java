package unnamed;

/**
 * A staff member's name has arrived for today's staff status: reads that member's attendance for
 * today (r_admin/key/attendance/monthYear/day, as the staff attendance screen writes it) and lets
 * ChatBubbleCallback draw the bubble.
 */
public class TeacherNameEntryListener implements ValueListener {
    public final DateHeaderFragment host;
    public final String staffKey;

    public TeacherNameEntryListener(DateHeaderFragment host, String staffKey) {
        this.host = host;
        this.staffKey = staffKey;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        String name = snapshot.exists() ? String.valueOf(snapshot.getValue()) : staffKey;
        DatabaseReference attendance = StringUtils.childPath(DatabaseProvider.getInstance().getReference(), "unionChapel", "r_admin", staffKey, "attendance");
        StringUtils.appendedChild(host.year, new StringBuilder().append(ViewUtils.formatMonth(host.month)), attendance)
                .child(String.valueOf(host.day))
                .addListenerForSingleValueEvent(new ChatBubbleCallback(host, staffKey, name));
    }

    @Override
    public void onCancelled(DatabaseError error) {
        if (host.getContext() == null) {
            return;
        }
        host.loadEnd += 1L;
        if (host.loadEnd == host.loadStart) {
            ViewUtils.hideProgress(host.progressBar, host.getActivity());
        }
    }
}
