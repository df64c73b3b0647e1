/*
 * Sets up a staff attendance screen for the current date. onCreateView stores today's day, month
 * and year, shows a progress indicator, disables submit, and starts two one-shot reads: the
 * attendance register goes to SubmitFlagListener and the staff list goes to StaffListListener.
 * Each listener receives this fragment, so its public fields (the 200-slot names and states
 * arrays, the present and absent counts) are state shared with the submit handler. Pressing submit
 * writes total_absent, total_present and submit_flag under the register's year-month/day path.
 * Once the flag write succeeds, loadStaff reads the staff list again. submitAttendance writes one
 * staff member's status for that same date.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class AttendanceFragment3 extends Fragment {
    public int year;
    public int month;
    public int day;
    public int absentCount;
    public boolean submitted;
    public long selectedStaffId;
    public List<String> staffNames;
    public List<String> staffIds;
    public long total;
    public long lastNumber;
    /**
     * names and states have a fixed length of 200, so any index from 200 upward throws
     * ArrayIndexOutOfBoundsException.
     */
    public String[] names;
    public int[] states;
    public int count;
    public LinearLayout container;
    public CheckBox checkBox;
    public Button submitButton;
    public ProgressBar progressBar;
    public TaskCompletionSource<DataSnapshot> requests;
    public long timestamp;
    public int presentCount;
    public long startTime;

    public AttendanceFragment3() {
        year = 0;
        month = 0;
        day = 0;
        presentCount = 0;
        absentCount = 0;
        submitted = false;
        selectedStaffId = 0L;
        staffNames = new ArrayList<>();
        staffIds = new ArrayList<>();
        total = 0L;
        lastNumber = 0L;
        names = new String[200];
        states = new int[200];
        requests = new TaskCompletionSource<>();
        count = 0;
        startTime = 0L;
    }

    /**
     * Reads staff_list once and passes the snapshot to a new StaffListener bound to the given
     * fragment. The submit flow calls this only after submit_flag has been saved.
     */
    public static void loadStaff(AttendanceFragment3 fragment) {
        DatabaseReference root = DatabaseProvider.getInstance().getReference();
        String appId = AppState.appId;
        root.child("unionChapel")
                .child("staff_list")
                .addListenerForSingleValueEvent(new StaffListener(fragment));
    }

    /**
     * The path is unionChapel/r_admin/<staffKey>/attendance, then a child
     * StringUtils.appendedChild builds from fragment.year and
     * ViewUtils.formatMonth(fragment.month), then a child named by the day. The fragment's date
     * fields must already have been set by onCreateView.
     */
    public static void submitAttendance(AttendanceFragment3 fragment, String staffKey, int status) {
        DatabaseReference root = DatabaseProvider.getInstance().getReference();
        String appId = AppState.appId;
        DatabaseReference attendanceRef = StringUtils.childPath(root, "unionChapel", "r_admin", staffKey, "attendance");
        StringUtils.appendedChild(fragment.year, new StringBuilder().append(ViewUtils.formatMonth(fragment.month)), attendanceRef).child(String.valueOf(fragment.day)).setValue(Integer.valueOf(status));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The view is inflated unattached because the fragment manager adds the returned view to
        // the container itself.
        View view = layoutInflater.inflate(2131427570, viewGroup, false);
        progressBar = view.findViewById(2131231869);
        submitButton = view.findViewById(2131230780);
        ViewUtils.showProgress(progressBar, Objects.requireNonNull(getActivity()));
        // Submit starts disabled while the two reads below are still pending.
        submitButton.setEnabled(false);
        container = view.findViewById(2131230798);
        ProgressUtils.initToolbar(getActivity(), getString(2131624001), getContext());
        // Both arrays are reset each time the view is created, because the fragment object and its
        // fields can outlive an earlier view and would otherwise keep its entries.
        for (int i = 0; i < 200; i++) {
            names[i] = "";
        }
        for (int i = 0; i < 200; i++) {
            states[i] = 0;
        }
        // MONTH is zero-based, so January becomes 1.
        Calendar calendar = Calendar.getInstance();
        day = calendar.get(Calendar.DAY_OF_MONTH);
        month = calendar.get(Calendar.MONTH) + 1;
        year = calendar.get(Calendar.YEAR);
        DatabaseReference root = DatabaseProvider.getInstance().getReference();
        String appId = AppState.appId;
        // Both reads are asynchronous and fire once, so SubmitFlagListener and StaffListListener
        // may run in either order.
        root.child("unionChapel")
                .child("staff_attendance_register")
                .addListenerForSingleValueEvent(new SubmitFlagListener(this));
        DatabaseReference staffRoot = DatabaseProvider.getInstance().getReference();
        String staffAppId = AppState.appId;
        staffRoot.child("unionChapel")
                .child("staff_list")
                .addListenerForSingleValueEvent(new StaffListListener(this));
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                // Only the progress and button updates need an attached context; the writes below
                // are sent either way.
                if (AttendanceFragment3.this.getContext() != null) {
                    ViewUtils.showProgress(AttendanceFragment3.this.progressBar, AttendanceFragment3.this.getActivity());
                    AttendanceFragment3.this.submitButton.setEnabled(false);
                }
                DatabaseReference clickRoot = DatabaseProvider.getInstance().getReference();
                String clickAppId = AppState.appId;
                DatabaseReference schoolRef = clickRoot.child("unionChapel");
                // The register path is rebuilt for each of the three sibling writes. The counts
                // are whatever absentCount and presentCount hold at the moment of the click. Only
                // the submit_flag write below has a completion listener, so the outcome of the two
                // count writes is not observed here.
                StringUtils.numberedChild(AttendanceFragment3.this.day, StringUtils.appendedChild(AttendanceFragment3.this.year, new StringBuilder().append(ViewUtils.formatMonth(AttendanceFragment3.this.month)), schoolRef.child("staff_attendance_register")), "total_absent").setValue(Integer.valueOf(AttendanceFragment3.this.absentCount));
                StringUtils.numberedChild(AttendanceFragment3.this.day, StringUtils.appendedChild(AttendanceFragment3.this.year, new StringBuilder().append(ViewUtils.formatMonth(AttendanceFragment3.this.month)), schoolRef.child("staff_attendance_register")), "total_present").setValue(Integer.valueOf(AttendanceFragment3.this.presentCount));
                StringUtils.numberedChild(AttendanceFragment3.this.day, StringUtils.appendedChild(AttendanceFragment3.this.year, new StringBuilder().append(ViewUtils.formatMonth(AttendanceFragment3.this.month)), schoolRef.child("staff_attendance_register")), "submit_flag").setValue(true).addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        // loadStaff runs only when the write succeeded; otherwise the user is told.
                        if (!task.isSuccessful()) {
                            // The callback can arrive after the fragment has left its activity, so
                            // the UI calls are guarded.
                            if (AttendanceFragment3.this.getActivity() != null) {
                                ViewUtils.hideProgress(AttendanceFragment3.this.progressBar, AttendanceFragment3.this.getActivity());
                                // Re-enabling the button lets the user try the save again.
                                AttendanceFragment3.this.submitButton.setEnabled(true);
                                Toast.makeText(AttendanceFragment3.this.getActivity(), "Attendance could not be saved.", Toast.LENGTH_LONG).show();
                            }
                            return;
                        }
                        // On success the UI is left unchanged here and the staff list is read
                        // again.
                        AttendanceFragment3.loadStaff(AttendanceFragment3.this);
                    }
                });
            }
        });
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // requireNonNull makes onPause throw if the fragment has no activity. Progress is hidden
        // and the keyboard closed every time the screen pauses.
        ViewUtils.hideProgress(
                progressBar,
                Objects.requireNonNull(getActivity()));
        ViewUtils.hideKeyboard(getActivity());
    }
}
