package unnamed;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

/**
 * The start-time twin of TimePickerListener: the picked time goes into the start time label.
 */
public class StartTimeSetListener implements TimePickerDialog.OnTimeSetListener {

    public final TimeSlotFragment host;

    public StartTimeSetListener(TimeSlotFragment host) {
        this.host = host;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        String period = (hourOfDay < 12) ? " A.M." : " P.M.";
        String time = (hourOfDay > 12 ? hourOfDay - 12 : hourOfDay) + "." + (minute < 10 ? "0" : "") + minute + period;
        host.startTimeText.setText(time);
    }
}
