/*
 * A spinner screen that starts one read of unionChapel/class_list when its view is created. It
 * hands SpinnerLoadCallback this fragment and its classNames list, so the callback fills the list
 * the fragment holds. The progress bar is shown before the read and is hidden again on pause.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

/**
 * Class picker of the "Student Activate" entry: a spinner of the classes under
 * unionChapel/class_list, filled by SpinnerLoadCallback once every class has arrived.
 */
public class ClassListFragment3 extends Fragment {
    public ProgressBar progressBar;
    public Spinner spinner;
    /**
     * Both counters start at 0 and nothing in this class changes them.
     */
    public long totalCount = 0;
    public long loadedCount = 0;
    public List<String> classNames = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_class_spinner, container, false);
        progressBar = view.findViewById(R.id.progressBar);
        spinner = view.findViewById(R.id.class_spinner);
        // requireNonNull throws if the fragment has no activity yet.
        ViewUtils.showProgress(progressBar, Objects.requireNonNull(getActivity()));
        // This is a single read, not a live listener, so later changes to class_list do not reach
        // the spinner.
        DatabaseProvider.getInstance().getReference().child("unionChapel").child("class_list")
                .addListenerForSingleValueEvent(new SpinnerLoadCallback(this, classNames));
        return view;
    }

    @Override
    public void onPause() {
        // The progress bar is hidden on pause, so it does not stay visible when the user leaves
        // before the read ends.
        super.onPause();
        if (getActivity() != null) {
            ViewUtils.hideProgress(progressBar, getActivity());
        }
    }
}
