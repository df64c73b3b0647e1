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
 * Parent info structure view ("ParentInfor_viewStructure"): reads the counters under
 * parent_info_data/parent_info_status (NodeCountListener), then one card per field of parent_info
 * (ParentInfoCallback, SectionViewBuilder).
 */
public class NodeCountScreen2 extends Fragment {
    public ProgressBar progressDialog;
    public LinearLayout containerLayout;
    public long totalNode = 0;
    public long lastNodeNumber = 0;
    public long totalNodeAdminPublish = 0;
    public long totalNodeAllPublish = 0;
    /** Cards added so far; SectionViewBuilder numbers each card with it. */
    public long totalFields = 0;
    /** Cards up to this number are published and get the published header colour. */
    public long pagerOffSet = 0;
    /** Cards past this number show no header or body. */
    public long displayLimit = Long.MAX_VALUE;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_field_view, container, false);
        progressDialog = view.findViewById(R.id.progressBar);
        containerLayout = view.findViewById(R.id.field_container);
        ViewUtils.showProgress(progressDialog, Objects.requireNonNull(getActivity()));
        DatabaseProvider.getInstance().getReference().child("unionChapel").child("parent_info_data").child("parent_info_status")
                .addListenerForSingleValueEvent(new NodeCountListener(this));
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getActivity() != null) {
            ViewUtils.hideProgress(progressDialog, getActivity());
        }
    }
}
