package unnamed;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

public class TimePickerListener implements TimePickerDialog.OnTimeSetListener {

    public final TimeSlotFragment host;

    public TimePickerListener(TimeSlotFragment host) {
        this.host = host;
    }

    /**
     * Called when the user is done setting a new time and the dialog has
     * closed.
     *
     * @param view      The view associated with this listener.
     * @param hourOfDay The hour that was set.
     * @param minute    The minute that was set.
     */
    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        String period = (hourOfDay < 12) ? " A.M." : " P.M.";
        String time = (hourOfDay > 12 ? hourOfDay - 12 : hourOfDay) + "." + (minute < 10 ? "0" : "") + minute + period;
        host.endTimeText.setText(time);
    }
}
