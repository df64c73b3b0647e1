/*
 * Fills a timetable screen's per-day start and end time views from the fragment's timeRows list,
 * which it also publishes as AppState.timetableRows. It runs as a Runnable that holds the task,
 * whose outer field is the fragment it updates.
 */
package unnamed;

public class TimetableUpdateRunnable implements Runnable {
    public final ReadTimeFragment.ReadTimeTask holder;

    public TimetableUpdateRunnable(ReadTimeFragment.ReadTimeTask holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        // Clears the previous shared list before the field is repointed, so any holder of the old
        // list sees it empty.
        if (AppState.timetableRows != null) {
            AppState.timetableRows.clear();
        }
        // From here AppState.timetableRows and the fragment's timeRows are the same list object.
        AppState.timetableRows = holder.outer.timeRows;

        int i = 0;
        // Each row is a map read by the keys "time_start", "time_end", "type" and "day".
        while (i < AppState.timetableRows.size()) {
            String timeStart = (String) AppState.timetableRows.get(i).get("time_start");
            String timeEnd = (String) AppState.timetableRows.get(i).get("time_end");
            String type = (String) AppState.timetableRows.get(i).get("type");
            String day = (String) AppState.timetableRows.get(i).get("day");

            // The day string picks a numbered pair of views, Sunday 1 through Saturday 7, e.g. a
            // "Monday" row fills timeStartView2 and timeEndView2 through formatTime. Labels must
            // match the stored day strings exactly, and a row with any other day changes no view.
            // A later row for the same day overwrites an earlier one.
            switch (day) {
                case "Saturday":
                    // Views are written only while getContext() is non-null, so a detached
                    // fragment's rows are read but not shown.
                    if (holder.outer.getContext() != null) {
                        holder.outer.timeStartView7.setText(holder.outer.formatTime(timeStart));
                        holder.outer.timeEndView7.setText(holder.outer.formatTime(timeEnd));
                    }
                    break;
                case "Wednesday":
                    if (holder.outer.getContext() != null) {
                        holder.outer.timeStartView4.setText(holder.outer.formatTime(timeStart));
                        holder.outer.timeEndView4.setText(holder.outer.formatTime(timeEnd));
                    }
                    break;
                case "Friday":
                    if (holder.outer.getContext() != null) {
                        holder.outer.timeStartView6.setText(holder.outer.formatTime(timeStart));
                        holder.outer.timeEndView6.setText(holder.outer.formatTime(timeEnd));
                    }
                    break;
                case "Sunday":
                    if (holder.outer.getContext() != null) {
                        holder.outer.timeStartView1.setText(holder.outer.formatTime(timeStart));
                        holder.outer.timeEndView1.setText(holder.outer.formatTime(timeEnd));
                    }
                    break;
                case "Monday":
                    if (holder.outer.getContext() != null) {
                        holder.outer.timeStartView2.setText(holder.outer.formatTime(timeStart));
                        holder.outer.timeEndView2.setText(holder.outer.formatTime(timeEnd));
                    }
                    break;
                case "Tuesday":
                    if (holder.outer.getContext() != null) {
                        holder.outer.timeStartView3.setText(holder.outer.formatTime(timeStart));
                        holder.outer.timeEndView3.setText(holder.outer.formatTime(timeEnd));
                    }
                    break;
                case "Thrusday":
                    if (holder.outer.getContext() != null) {
                        holder.outer.timeStartView5.setText(holder.outer.formatTime(timeStart));
                        holder.outer.timeEndView5.setText(holder.outer.formatTime(timeEnd));
                    }
                    break;
            }

            i += 1;
        }
    }
}
