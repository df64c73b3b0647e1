/*
 * Handles one student's attendance record read from the database. When the record exists, it reads
 * the first status, the counters and the time, and pads the minute part of the time. It then
 * appends a ClassRecord to the fragment's list and refreshes the adapter. Each record bumps a
 * counter on the fragment, and the progress bar is hidden once that counter equals lastLoadMillis,
 * so the bar stays until the expected number of records has arrived. A missing record hides the
 * bar and shows a short toast instead.
 */
package unnamed;

import android.widget.Toast;

public class AttendanceListener2 implements ValueListener
{
	public final String studentName;
	public final AttendanceFragment5 fragment;
	public final String studentId;

	/**
	 * The name and id come from the caller rather than the snapshot and go straight into the
	 * record.
	 */
	public AttendanceListener2(AttendanceFragment5 fragment, String studentName, String studentId)
	{
		this.fragment = fragment;
		this.studentName = studentName;
		this.studentId = studentId;
	}

	@Override
	public void onCancelled(DatabaseError error)
	{}

	@Override
	public void onDataChange(DataSnapshot dataSnapshot)
	{
		if (dataSnapshot.exists())
		{
			String attendanceStatus1 = (String) dataSnapshot.child("attendance").child("1").getValue();
			String attendanceStatus2 = (String) dataSnapshot.child("attendance").child("2").getValue();
			String attendanceStatus3 = (String) dataSnapshot.child("attendance").child("3").getValue();
			((Long) dataSnapshot.child("attendance_attempts").getValue()).longValue();
			((Long) dataSnapshot.child("attendance_change").getValue()).longValue();
			((Long) dataSnapshot.child("attendance_reset").getValue()).longValue();
			long submitCount = (Long) dataSnapshot.child("attendance_submit").getValue();
			String attendanceTime = (String) dataSnapshot.child("attendance_time").getValue();
			long totalPresent = (Long) dataSnapshot.child("total present").getValue();
			long totalAbsent = (Long) dataSnapshot.child("total absent").getValue();

			if (attendanceTime != null)
			{
				// pad a single-digit minute part with a leading zero
				try
				{
					String hours = attendanceTime.substring(0, attendanceTime.indexOf(":"));
					String minutes = (String) attendanceTime.subSequence(attendanceTime.indexOf(":") + 1, attendanceTime.length());

					// Example: "9:5" splits into "9" and "5" and is rebuilt as "9:05", while
					// "9:15" is left as is. A time with no colon makes indexOf return -1 and
					// substring throw, which is caught below and leaves the time as read.
					if (minutes.length() == 1)
					{
						attendanceTime = hours + ":" + "0" + attendanceTime.subSequence(attendanceTime.indexOf(":") + 1, attendanceTime.length());
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}

			}

			AttendanceFragment5.ClassRecord record = new AttendanceFragment5.ClassRecord(this.studentName, this.studentId, attendanceStatus1, totalPresent, totalAbsent, submitCount, attendanceTime);
			// Each callback appends one row and never replaces an earlier one; the adapter is
			// notified after the add so the new row shows.
			fragment.records.add(record);

			try
			{
				fragment.attendanceAdapter.notifyDataSetChanged();
				fragment.lastSyncMillis++;

				// Example: with lastLoadMillis at 3, the third record moves the counter from 2 to
				// 3 and hides the bar, while the first two leave it showing.
				if (fragment.lastLoadMillis == fragment.lastSyncMillis)
				{
					// Both checks keep a callback that reaches a detached fragment from touching
					// the UI.
					if (fragment.getActivity() != null && fragment.getContext() != null)
					{
						ViewUtils.hideProgress(fragment.progressBar, fragment.getActivity());
					}
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}

		}
		else
		{
			if (fragment.getActivity() != null && fragment.getContext() != null)
			{
				ViewUtils.hideProgress(fragment.progressBar, fragment.getActivity());
				Toast.makeText(fragment.getContext(), "No data out of range", Toast.LENGTH_SHORT).show();
			}
		}

	}
}
