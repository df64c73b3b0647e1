/*
 * A RecyclerView of topic rows backed by the fragment's topics list. The view is created with an
 * empty adapter, then a single read of section_list is handed to ChildAddedListener with this
 * fragment. The inner adapter reads topics directly from the enclosing fragment, so whatever fills
 * the list must also notify the adapter.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

/**
 * Lists the sections of the school (the values under unionChapel/section_list) as topics, one row
 * each, added by ChildAddedListener.
 */
public class ClassTopicManagement extends Fragment {
    /**
     * This list is shared with TopicAdapter, which reads its size and items on each bind.
     */
    public List<Topic> topics = new ArrayList<>();
    /**
     * The adapter is created with the fragment, before any view exists, so it stays the same
     * across onCreateView calls.
     */
    public TopicAdapter adapter = new TopicAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_class_topics, container, false);
        RecyclerView list = view.findViewById(R.id.class_topic_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        // This is one read, not a child listener; later section changes are not picked up.
        DatabaseProvider.getInstance().getReference().child("unionChapel").child("section_list")
                .addListenerForSingleValueEvent(new ChildAddedListener(this));
        return view;
    }

    /** One topic row: the section key. */
    public class Topic {
        public final String name;

        public Topic(String name) {
            this.name = name;
        }
    }

    /**
     * Topic and TopicAdapter are inner classes, so each instance is tied to the fragment whose
     * list it shows.
     */
    public class TopicAdapter extends RecyclerView.Adapter<TopicAdapter.Holder> {
        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row is the whole inflated spinner_item view.
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.spinner_item, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            // The row shows only the topic name.
            holder.text.setText(topics.get(position).name);
        }

        @Override
        public int getItemCount() {
            return topics.size();
        }

        public class Holder extends RecyclerView.ViewHolder {
            public final TextView text;

            public Holder(View itemView) {
                super(itemView);
                // The cast needs the root of spinner_item to be a TextView, or the holder throws
                // ClassCastException.
                text = (TextView) itemView;
            }
        }
    }
}
