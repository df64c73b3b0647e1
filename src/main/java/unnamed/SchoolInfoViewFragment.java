/*
 * Shows the progress bar, then starts the status read that drives the rest of the screen. The four
 * counters start at 0 and are the fields that SchoolInfoCallback2 can fill. Cards are added to
 * containerLayout later by SchoolInfoEntryListener.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import java.util.Objects;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

/**
 * School info view ("school_info_view_data"): reads the counters under
 * school_info_data/school_info_status (SchoolInfoCallback2), then one card per field of
 * school_info (SchoolListCallback, SchoolInfoEntryListener).
 */
public class SchoolInfoViewFragment extends Fragment {
    public ProgressBar progressBar;
    public LinearLayout containerLayout;
    public long totalNode = 0;
    public long lastNodeNumber = 0;
    public long totalNodeAdminPublish = 0;
    public long totalNodeAllPublish = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_field_view, container, false);
        progressBar = view.findViewById(R.id.progressBar);
        containerLayout = view.findViewById(R.id.field_container);
        // requireNonNull throws if the view is created while no activity is attached, because the
        // progress bar needs one.
        ViewUtils.showProgress(progressBar, Objects.requireNonNull(getActivity()));
        DatabaseProvider.getInstance().getReference().child("unionChapel").child("school_info_data").child("school_info_status")
                .addListenerForSingleValueEvent(new SchoolInfoCallback2(this));
        return view;
    }

    /**
     * Hiding the bar on pause keeps it from staying visible after the user leaves while reads are
     * still pending.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (getActivity() != null) {
            ViewUtils.hideProgress(progressBar, getActivity());
        }
    }
}
