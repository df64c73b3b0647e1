/*
 * Shows a progress bar, starts a single read of unionChapel/class_list with AddItemsCallback, and
 * lists the Item objects in items through an ArrayAdapter. The adapter wraps the same items list
 * that the callback gets through this fragment, so entries added there appear once the adapter is
 * notified.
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
 * Lists the classes of the school (the keys under unionChapel/class_list), one row each, as
 * AddItemsCallback delivers them.
 */
public class ItemListFragment extends Fragment {
    public ProgressBar progressBar;
    public List<Item> items = new ArrayList<>();
    public ArrayAdapter<Item> adapter;
    public long itemCount = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_item_list, container, false);
        progressBar = view.findViewById(R.id.item_list_progress);
        ListView listView = view.findViewById(R.id.item_list_view);
        // The adapter keeps this very list rather than a copy, and each row's text is the Item's
        // toString.
        adapter = new ArrayAdapter<>(getContext(), R.layout.spinner_item, items);
        listView.setAdapter(adapter);
        ViewUtils.showProgress(progressBar, getActivity());
        // The read is one-shot, so later changes under class_list do not refresh the list while it
        // is shown.
        DatabaseProvider.getInstance().getReference().child("unionChapel").child("class_list")
                .addListenerForSingleValueEvent(new AddItemsCallback(this));
        return view;
    }

    /** One row: a label, the node key and its selection flag ("0" = not selected). */
    public static class Item {
        public String label;
        public String key;
        public String selected;

        public Item(String label, String key, String selected) {
            this.label = label;
            this.key = key;
            this.selected = selected;
        }

        @Override
        public String toString() {
            // A row with an empty label shows its key instead; for example, Item("", "VII", "0")
            // is shown as VII.
            return label.isEmpty() ? key : label;
        }
    }
}
