/*
 * Shows a list whose rows come from the values under unionChapel/staff_list. The view is inflated,
 * the spinner is shown, and a single read is handed to ListLoadCallback along with this fragment.
 * The adapter is built over the items list itself, so whatever is added to items appears as rows
 * once the adapter is notified.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

/**
 * Lists the staff of the school (the values under unionChapel/staff_list), one row each, as
 * ListLoadCallback delivers them.
 */
public class NameListFragment extends Fragment {
    public ProgressBar progressBar;
    /**
     * The adapter's backing list. Changes here are what the ListView displays after a notify.
     */
    public List<ListItem> items = new ArrayList<>();
    public ArrayAdapter<ListItem> adapter;
    /**
     * Both counters start at 0 and are not changed in this class; they are state left for the load
     * callback.
     */
    public long childCount = 0;
    public int itemCount = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_item_list, container, false);
        progressBar = view.findViewById(R.id.item_list_progress);
        ListView listView = view.findViewById(R.id.item_list_view);
        // spinner_item is used as the row layout. Each row shows ListItem.toString(), which is the
        // name.
        adapter = new ArrayAdapter<>(getContext(), R.layout.spinner_item, items);
        listView.setAdapter(adapter);
        // The progress is shown before the read starts, so it is visible for as long as the load
        // takes.
        ProgressUtils.showProgress(progressBar, getActivity());
        DatabaseProvider.getInstance().getReference().child("unionChapel").child("staff_list")
                .addListenerForSingleValueEvent(new ListLoadCallback(this));
        return view;
    }

    /** One row: the name, a detail line and its selection flag ("0" = not selected). */
    public static class ListItem {
        public String name;
        public String detail;
        public String selected;

        public ListItem(String name, String detail, String selected) {
            this.name = name;
            this.detail = detail;
            this.selected = selected;
        }

        @Override
        public String toString() {
            // ArrayAdapter renders each row with toString(), so only the name appears and detail
            // and selected are not drawn.
            return name;
        }
    }
}
