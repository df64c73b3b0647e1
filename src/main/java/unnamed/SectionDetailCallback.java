package unnamed;

/**
 * The sections of one class (section_list/class) for AttendanceFragment5: each section's register
 * of the day (attendance register/monthYear/day/class/section) is read by AttendanceListener2,
 * which adds its row. lastLoadMillis counts the reads the progress waits for.
 */
public class SectionDetailCallback implements ValueListener {
    public final AttendanceFragment5 fragment;
    public final String className;

    public SectionDetailCallback(AttendanceFragment5 fragment, String className) {
        this.fragment = fragment;
        this.className = className;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        for (DataSnapshot child : snapshot.getChildren()) {
            String section = (String) child.getValue();
            fragment.lastLoadMillis++;
            DatabaseProvider.getInstance().getReference().child("unionChapel").child("attendance register")
                    .child(fragment.monthName + fragment.year).child(String.valueOf(fragment.day))
                    .child(className).child(section)
                    .addListenerForSingleValueEvent(new AttendanceListener2(fragment, className, section));
        }
        if (fragment.lastLoadMillis == fragment.lastSyncMillis && fragment.getActivity() != null) {
            ViewUtils.hideProgress(fragment.progressBar, fragment.getActivity());
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
