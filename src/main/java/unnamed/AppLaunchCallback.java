/*
 * After one read, builds the attendance node path under unionChapel/r_student from the owner's
 * class and section, this key, calendar, the owner's month name, year and day, and
 * absent_present_flag. It then reads that node once with ItemRowListener, passing on this key, the
 * value read and the timestamp.
 */
package unnamed;

public class AppLaunchCallback implements ValueListener {
    public final MonthlyAttendanceFragment owner;
    public final String key;
    public final long timestamp;

    public AppLaunchCallback(MonthlyAttendanceFragment owner, String key, long timestamp) {
        this.owner = owner;
        this.key = key;
        this.timestamp = timestamp;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // The cast throws ClassCastException if the stored value is not a string; a missing value
        // passes on as null.
        String value = (String) dataSnapshot.getValue();
        DatabaseReference calendarNode = StringUtils.childPath(
                DatabaseProvider.getInstance().getReference()
                        .child("unionChapel")
                        .child("r_student")
                        .child(owner.className),
                owner.section, key, "calendar");
        StringBuilder builder = new StringBuilder().append(owner.monthName);
        DatabaseReference periodNode = StringUtils.appendChild(owner.year, builder, calendarNode);
        StringUtils.childPair(owner.day, periodNode, "absent_present_flag")
                .addListenerForSingleValueEvent(new ItemRowListener(owner, key, value, timestamp));
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
