/*
 * Shows the parent's school information. It inflates a container, makes the spinner visible and
 * starts a single read of school_info_data/school_info_status. NodeCountBinder fills the counters
 * from that read, and the counters decide which headings RoutineRowListener adds to
 * routineContainer.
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

/**
 * The parent's school information: reads the school info counters (NodeCountBinder), then each
 * published heading and value (RoutineRowListener) into routineContainer.
 */
public class NodeCountScreen extends Fragment {
    public ProgressBar progressBar;
    public LinearLayout routineContainer;
    /**
     * The four counters start at 0 and are filled from the status node by the callbacks, not by
     * this class.
     */
    public long totalNodes = 0, lastNodeNumber = 0, totalAdminPublished = 0, totalAllPublished = 0;
    public long totalCount = 0;
    public int itemCount = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_school_info_parent, container, false);
        progressBar = view.findViewById(R.id.school_info_progress);
        routineContainer = view.findViewById(R.id.school_info_container);
        // The spinner is shown directly here, without a helper, before the status read starts.
        progressBar.setVisibility(View.VISIBLE);
        DatabaseProvider.getInstance().getReference().child("unionChapel").child("school_info_data")
                .child("school_info_status").addListenerForSingleValueEvent(new NodeCountBinder(this));
        return view;
    }
}
