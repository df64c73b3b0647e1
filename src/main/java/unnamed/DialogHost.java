/*
 * A list of class names with a progress bar. The view starts the student_count read through
 * ClassListLoader, handing it this fragment; ClassListFetcher then fills classNames and sets
 * loadingStage. A row tap looks up that class in classData and shows the count in a dialog, or 0
 * when there is none.
 */
package unnamed;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

/**
 * Class overview: reads the student counts (unionChapel/student_count), then the class list
 * (ClassListLoader, ClassListFetcher); tapping a class shows its student count in a dialog.
 */
public class DialogHost extends Fragment {
    public ProgressBar progressBar;
    /**
     * This is not set here; the tap handler uses it only when it holds a Map.
     */
    public Object classData;
    /**
     * Loading starts at stage 0; ClassListFetcher sets 2 once the names are in.
     */
    public int loadingStage = 0;
    public List<String> classNames = new ArrayList<>();
    public ArrayAdapter<String> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_item_list, container, false);
        progressBar = view.findViewById(R.id.item_list_progress);
        ListView listView = view.findViewById(R.id.item_list_view);
        // The adapter wraps classNames itself, so appended names appear after
        // notifyDataSetChanged.
        adapter = new ArrayAdapter<>(getContext(), R.layout.spinner_item, classNames);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View row, int position, long id) {
                String className = classNames.get(position);
                // The class name is the map key; a missing entry, or classData not being a Map,
                // shows as 0.
                Object count = classData instanceof java.util.Map ? ((java.util.Map<?, ?>) classData).get(className) : null;
                // The OK button uses NoOpDialogClickListener with this fragment.
                new AlertDialog.Builder(getContext()).setTitle(className)
                        .setMessage(getString(R.string.class_student_count) + " " + (count == null ? 0 : count))
                        .setPositiveButton(android.R.string.ok, new NoOpDialogClickListener(DialogHost.this)).show();
            }
        });
        // The progress bar is shown before the first read starts.
        ViewUtils.showProgress(progressBar, getActivity());
        // student_count is read first; the class names come in a later stage.
        DatabaseProvider.getInstance().getReference().child("unionChapel").child("student_count")
                .addListenerForSingleValueEvent(new ClassListLoader(this));
        return view;
    }
}
