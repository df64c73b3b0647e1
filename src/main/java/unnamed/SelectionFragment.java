package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

/**
 * Report selection ("adminCalendar"): two fields that the host's back-stack listener
 * (AdminSelectionCallback) fills with AppState.selectedValue, field targetField (1 or 2), unless
 * skipNextUpdate is set.
 */
public class SelectionFragment extends Fragment {
    public TextView firstText;
    public TextView secondText;
    public int targetField = 0;
    public boolean skipNextUpdate = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_selection, container, false);
        firstText = view.findViewById(R.id.first_selection);
        secondText = view.findViewById(R.id.second_selection);
        firstText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                targetField = 1;
            }
        });
        secondText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                targetField = 2;
            }
        });
        return view;
    }
}
