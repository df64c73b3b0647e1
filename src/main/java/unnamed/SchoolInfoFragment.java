/*
 * Loads the school info status counters, then starts the field read only when total_node is above
 * zero. allPublishCount, set from total_node_all_publish, decides on save which rows are written.
 * Rows are matched across the three parallel lists by index, and each row's label text is the
 * school_info key it writes to.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

/**
 * School info input ("school_info_add_data"): one row per field of school_info, filled in by
 * SchoolInfoCallback and FieldRowListener. Rows up to total_node_all_publish are published and
 * locked; save writes the other rows' values back to school_info/<key>/value.
 */
public class SchoolInfoFragment extends Fragment {
    public ProgressBar progressBar;
    public LinearLayout container;
    public Button saveButton;
    /** Rows added so far; FieldRowListener numbers each row with it. */
    public long entryCount = 0;
    /**
     * Rows whose 1-based position is at most this count are skipped on save; the value is 0 when
     * the status has no total_node_all_publish.
     */
    public long allPublishCount = 0;
    /** labelViews, headingInputs and valueInputs are parallel: index i is the same row. */
    public List<TextView> labelViews = new ArrayList<>();
    public List<EditText> headingInputs = new ArrayList<>();
    public List<EditText> valueInputs = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_school_info_input, parent, false);
        progressBar = view.findViewById(R.id.progressBar);
        container = view.findViewById(R.id.field_container);
        saveButton = view.findViewById(R.id.submitButton);
        ViewUtils.showProgress(progressBar, Objects.requireNonNull(getActivity()));
        DatabaseProvider.getInstance().getReference().child("unionChapel").child("school_info_data").child("school_info_status")
                .addListenerForSingleValueEvent(new ValueListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        // Both counters are read as Long, so a missing child gives null and is
                        // handled below.
                        Long total = (Long) snapshot.child("total_node").getValue();
                        Long allPublish = (Long) snapshot.child("total_node_all_publish").getValue();
                        allPublishCount = allPublish != null ? allPublish : 0;
                        // A null or zero total skips the field read; the bar is hidden and a toast
                        // is shown only if the activity is still attached.
                        if (total != null && total > 0) {
                            DatabaseProvider.getInstance().getReference().child("unionChapel").child("school_info_data").child("school_info")
                                    .addListenerForSingleValueEvent(new SchoolInfoCallback(SchoolInfoFragment.this));
                        } else if (getActivity() != null) {
                            ViewUtils.hideProgress(progressBar, getActivity());
                            Toast.makeText(getContext(), getString(R.string.school_info_not_available), Toast.LENGTH_SHORT).show();
                        }
                    }

                    // On cancel nothing is done, so the progress bar stays until onPause hides it.
                    @Override
                    public void onCancelled(DatabaseError error) {
                    }
                });
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatabaseReference info = DatabaseProvider.getInstance().getReference().child("unionChapel").child("school_info_data").child("school_info");
                // For example, with allPublishCount 2 and three rows, indexes 0 and 1 (positions 1
                // and 2) are skipped and only index 2 (position 3) is written.
                for (int i = 0; i < valueInputs.size(); i++) {
                    if (i + 1 > allPublishCount) {
                        // The label text is used as the field key, so the label must hold the
                        // exact school_info key for the value to land on the right node.
                        info.child(labelViews.get(i).getText().toString()).child("value").setValue(valueInputs.get(i).getText().toString());
                    }
                }
                // The toast is shown as soon as the writes are issued; it does not wait for them
                // to complete.
                Toast.makeText(getContext(), getString(R.string.saved), Toast.LENGTH_SHORT).show();
            }
        });
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen hides the progress bar and the keyboard, but only while an activity
        // is attached.
        if (getActivity() != null) {
            ViewUtils.hideProgress(progressBar, getActivity());
            ViewUtils.hideKeyboard(getActivity());
        }
    }
}
