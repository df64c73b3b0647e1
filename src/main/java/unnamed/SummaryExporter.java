/*
 * Appends the summary, details and notes to a stored text value and writes the result to
 * MyFile.txt through AppLauncherFragment.writeNote. A snapshot without a value writes nothing.
 */
package unnamed;

public class SummaryExporter implements ValueListener {
    public final AppLauncherFragment exporter;
    public final String summary;
    public final String details;
    public final String notes;

    public SummaryExporter(AppLauncherFragment exporter, String summary, String details, String notes) {
        this.exporter = exporter;
        this.summary = summary;
        this.details = details;
        this.notes = notes;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        if (snapshot.exists()) {
            // A non-String stored value throws ClassCastException here.
            String previous = (String) snapshot.getValue();
            AppLauncherFragment exporter = this.exporter;
            // For a stored "x" and parts s, d and n, the note is x, s, d, n, a and 14, each on its
            // own line; the last two lines are fixed.
            StringBuilder builder = StringUtils.newBuilder(previous).append("\n").append(this.summary).append("\n")
                    .append(this.details).append("\n").append(this.notes).append("\na\n");
            String note = builder.append("14").toString();
            String fileName = "MyFile.txt";
            AppLauncherFragment.writeNote(exporter, fileName, note);
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
