/*
 * Builds the view, then chains three levels of single reads. The first is student_info_status,
 * which sets the shared limits. The second is the student_info key list. The third is one
 * ResultRowCallback read per key, each of which gets this fragment and so shares rowCount,
 * highlightLimit and visibleLimit. The progress bar is hidden once the per-field reads are
 * started, not when they answer.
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
 * Shows the student information fields (unionChapel/student_info_data) as numbered cards, one per
 * field (ResultRowCallback). Fields published to all (total_node_all_publish) get the highlighted
 * header; fields past the published ones (total_node_admin_publish more) are not shown.
 */
public class ResultViewFragment extends Fragment {
    public LinearLayout resultContainer;
    public ProgressBar progressBar;
    /**
     * This class never changes the count after it starts at 0.
     */
    public int rowCount = 0;
    /**
     * Both limits are set from the status read before any row read starts, so every
     * ResultRowCallback sees their final values.
     */
    public long highlightLimit = 0;
    public long visibleLimit = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_result_view, container, false);
        resultContainer = view.findViewById(R.id.result_view_container);
        progressBar = view.findViewById(R.id.result_view_progress);
        // The bar is shown before any read starts, and each failure path below hides it again.
        ViewUtils.showProgress(progressBar, getActivity());
        final DatabaseReference infoData = DatabaseProvider.getInstance().getReference()
                .child("unionChapel").child("student_info_data");
        infoData.child("student_info_status").addListenerForSingleValueEvent(new ValueListener() {
            @Override
            public void onDataChange(DataSnapshot status) {
                Long allPublish = status.child("total_node_all_publish").getValue(Long.class);
                Long adminPublish = status.child("total_node_admin_publish").getValue(Long.class);
                // Example: total_node_all_publish 3 and total_node_admin_publish 2 give
                // highlightLimit 3 and visibleLimit 5. Either node missing counts as 0, so with
                // both missing the limits are 0 and 0.
                highlightLimit = allPublish == null ? 0 : allPublish;
                visibleLimit = highlightLimit + (adminPublish == null ? 0 : adminPublish);
                // The field list is read only inside the status answer, which is what guarantees
                // the limits are set first.
                infoData.child("student_info").addListenerForSingleValueEvent(new ValueListener() {
                    @Override
                    public void onDataChange(DataSnapshot fields) {
                        for (DataSnapshot field : fields.getChildren()) {
                            // Each field is read again on its own path, and its key is passed
                            // along with the fragment.
                            infoData.child("student_info").child(field.getKey())
                                    .addListenerForSingleValueEvent(new ResultRowCallback(ResultViewFragment.this, field.getKey()));
                        }
                        // The bar is hidden right after the per-field reads are started, so cards
                        // may still appear after it is gone.
                        if (getActivity() != null) {
                            ViewUtils.hideProgress(progressBar, getActivity());
                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                        if (getActivity() != null) {
                            ViewUtils.hideProgress(progressBar, getActivity());
                        }
                    }
                });
            }

            // If the status read fails, no field is read and no cards are added; only the bar is
            // hidden.
            @Override
            public void onCancelled(DatabaseError error) {
                if (getActivity() != null) {
                    ViewUtils.hideProgress(progressBar, getActivity());
                }
            }
        });
        return view;
    }
}
