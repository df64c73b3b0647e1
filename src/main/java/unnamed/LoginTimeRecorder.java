/*
 * Records a login time once a read succeeds: it writes the current local date and time under the
 * login_time child of the given reference, then completes pinScreen.pendingResultTcs with the
 * snapshot. A cancelled read fails that same task with the error's exception.
 */
package unnamed;

import com.google.firebase.database.DatabaseException;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.ParentPIN;

import java.util.Calendar;

public class LoginTimeRecorder implements ValueListener {

    public final DatabaseReference reference;
public final ParentPIN pinScreen;

    public LoginTimeRecorder(ParentPIN pinScreen, DatabaseReference reference) {
        this.pinScreen = pinScreen;
        this.reference = reference;
    }

    @Override
    public void onCancelled(DatabaseError error) {
        DatabaseException exception = error.toException();
        pinScreen.pendingResultTcs.trySetException(exception);
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        Calendar calendar = Calendar.getInstance();
        int hour_of_day = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, hence the +1; no field is zero-padded, so hour 9, minute 7
        // and second 3 give 9:7:3.
        int month = calendar.get(Calendar.MONTH)+1;
        int day = calendar.get(Calendar.DATE);
        String date=String.valueOf(day)+"/"+String.valueOf(month)+"/"+String.valueOf(year);
        String time=String.valueOf(hour_of_day)+":"+String.valueOf(minute)+":"+String.valueOf(second);
        String login_time=date+ " - "+time;
        // The write is not awaited; the result is set straight after it is started.
        reference.child("login_time").setValue(login_time);
        pinScreen.pendingResultTcs.setResult(snapshot);
    }
}
