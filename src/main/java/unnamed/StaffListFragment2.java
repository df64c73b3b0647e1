/*
 * Fragment that inflates the staff list section, keeps its container and progress bar, and starts
 * a one-time read of the staff_list node. The result goes to a TeacherSectionListener built with
 * this fragment. loadCount and lastUpdate both start at 0.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

public class StaffListFragment2 extends Fragment
{
	public ProgressBar progressBar;
	public LinearLayout containerLayout;
	public long loadCount = 0L;
	public long lastUpdate;

	public StaffListFragment2()
	{
		super();
		lastUpdate = 0L;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.staff_list_section, container, false);
		// Both views are assigned before the read is registered, so they are already in place when
		// the listener is given this fragment.
		containerLayout = (LinearLayout) view.findViewById(R.id.staff_list_section);
		progressBar = (ProgressBar) view.findViewById(R.id.staff_list_progressbar_teacherSection);
		DatabaseReference reference = DatabaseProvider.getInstance().getReference();
		String appId = AppConstants.appId;
		// The reference is built from the root, so the node path is fixed and does not depend on
		// any instance state.
		reference.child("unionChapel").child("staff_list").addListenerForSingleValueEvent(new TeacherSectionListener(this));

		return view;
	}
}
