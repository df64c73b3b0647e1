/*
 * Lets the user pick sections from a list, and enables the next button only while exactly one is
 * picked. onCreateView builds a grid of cards over the shared sections list and requests the
 * section list for the last entry of AppState.selectedSections, handing this fragment to
 * SectionListener. Each card's click toggles its selection: it records the choice in
 * AppState.selectedSections, recolors the title and stores a 1 or 0 flag in the count view.
 * ColumnLayoutManager derives the grid's column count from its width.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import androidx.core.content.ContextCompat;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;
import androidx.recyclerview.widget.DefaultItemAnimator;

public class SectionListFragment extends Fragment
{
    /**
     * Same list object the adapter reads, so rows added here appear once the adapter is notified.
     */
    public List<Section> sections = new ArrayList<>();
    public SectionAdapter adapter;
    public Button nextButton;
    /**
     * Counts selections minus deselections made by card clicks in this fragment.
     */
    public int selectedCount = 0;
    
	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) 
	{
		// Inflate the layout for this fragment
		final View view = inflater.inflate(R.layout.section_select_layout, container, false);

		nextButton = view.findViewById(R.id.btn_next_section);
		
        Button btnSkip = view.findViewById(R.id.btn_skip);

		final RecyclerView rv = view.findViewById(R.id.sectionsRecyclerView);
		adapter = new SectionAdapter(sections, getContext());
		// Columns are 200 pixels wide; ColumnLayoutManager turns that into a span count at the
		// first layout.
		rv.setLayoutManager(new ColumnLayoutManager(getActivity(), 200));
		rv.setItemAnimator(new DefaultItemAnimator());
		rv.setAdapter(adapter);

		// The last selected section decides which list is loaded
		String parish = "";
		// Which entry counts as last depends on the iteration order of AppState.selectedSections.
		for (String s1:AppState.selectedSections)
		{
		    parish = s1;
        }
		
		DatabaseReference rr = DatabaseProvider.getInstance().getReference();
		String applicationID = AppState.appId;
		// Reads unionChapel/section_list/<parish>, with SectionListener receiving this fragment.
		rr.child("unionChapel").child("section_list").child(parish).addListenerForSingleValueEvent(new SectionListener(this));

        nextButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
            }
        });
		return view;
	}

    public class Section
    {
        public String title;

        public Section(String title)
        {
            this.title = title;
        }
    }

    /**
     * Binds sections to cards; a row counts as selected when its trimmed title is in
     * AppState.selectedSections.
     */
    public class SectionAdapter extends RecyclerView.Adapter
    {
        public List<Section> items;
        public Context context;

        // Pass in the section list into the constructor
        public SectionAdapter(List<Section> items, Context context) 
        {
            this.items = items;
            this.context = context;
        }

        // Usually involves inflating a layout from XML and returning the holder
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            // Each row inflates post_card_layout, which must contain the section_title,
            // section_prayer_point_count and section_card_view ids that the holder looks up.
            View contactView = LayoutInflater.from(parent.getContext()).inflate(R.layout.post_card_layout, parent, false);
            SectionViewHolder viewHolder = new SectionViewHolder(contactView);
            
            return viewHolder;
        }

        // Populate data into the item through holder
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
        {
            final SectionViewHolder viewHolder = (SectionViewHolder) holder;
            // Reads the fragment's sections, the same list passed in as items, so position matches
            // getItemCount.
            Section info = sections.get(position);
            viewHolder.titleView.setText(info.title);
            // Each bind shows the row's stored selection. The click handler reads this text as the
            // row's selection state.
            boolean selected = AppState.selectedSections.contains(info.title.trim());
            // Selected rows use colorPrimaryLighter; other rows use resource id 2131034325, which
            // is also used when deselecting.
            viewHolder.titleView.setBackgroundColor(ContextCompat.getColor(context, selected ? R.color.colorPrimaryLighter : 2131034325));
            viewHolder.countView.setText(selected ? "1" : "0");
        }

        @Override
        public int getItemCount() 
        {
            return items.size();
        }

        // Provide a direct reference to each of the views within a data item
        // Used to cache the views within the item layout for fast access
        public class SectionViewHolder extends RecyclerView.ViewHolder
        {
            public TextView titleView;
            /**
             * Its text, 1 or 0, is the selection flag the click handler reads.
             */
            public TextView countView;
            public CardView cardView;
            
            public SectionViewHolder(View itemView)
            {
                super(itemView);
                titleView = itemView.findViewById(R.id.section_title);
                countView = itemView.findViewById(R.id.section_prayer_point_count);
                cardView = itemView.findViewById(R.id.section_card_view);
                
                // A card click toggles the row according to the flag in countView; any other text
                // leaves the row unchanged.
                cardView.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        String count = countView.getText().toString();
                        
                        try
                        {
                            if(count.equalsIgnoreCase("0"))
                            {
                                titleView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimaryLighter));
                                AppState.selectedSections.add(titleView.getText().toString().trim());
                                selectedCount++;
                                countView.setText("1");
                                // Next is enabled only at exactly one selection, e.g. picking A
                                // enables it, picking B disables it, and dropping A enables it
                                // again.
                                if(selectedCount == 1)
                                {
                                    nextButton.setEnabled(true);
                                }
                                else
                                {
                                    nextButton.setEnabled(false);
                                }
                            }
                            else if(count.equalsIgnoreCase("1"))
                            {
                                titleView.setBackgroundColor(ContextCompat.getColor(context, 2131034325));
                                // The trimmed title must match the form added at selection and
                                // checked at bind.
                                AppState.selectedSections.remove(titleView.getText().toString().trim());
                                selectedCount--;
                                countView.setText("0");
                                if(selectedCount == 1)
                                {
                                    nextButton.setEnabled(true);
                                }
                                else
                                {
                                    nextButton.setEnabled(false);
                                }
                            }
                        }
                        catch(Exception e)
                        {
                            // If any step throws, the flag is reset to 0 so the next click treats
                            // the row as unselected; earlier changes in the handler are kept.
                            countView.setText("0");
                        }
                    }
                });
            }
        }
    }


    /**
     * GridLayoutManager whose span count is the number of whole columnWidth columns that fit in
     * the laid-out size, at least 1.
     */
    public class ColumnLayoutManager extends GridLayoutManager
    {
        public int columnWidth;
        public boolean needsSpanUpdate = true;

        public ColumnLayoutManager(Context context, int columnWidth)
        {
            super(context, 1);
            // columnWidth starts at 0, so any positive width is stored; zero or a negative width
            // leaves it at 0, and the span count stays at the initial 1.
            if(columnWidth > 0 && columnWidth != this.columnWidth)
            {
                this.columnWidth = columnWidth;
                this.needsSpanUpdate = true;
            }
        }

        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state)
        {
            if(this.needsSpanUpdate && this.columnWidth > 0)
            {
                int availableWidth;
                int padding;
                // Orientation 1 is vertical, so columns are measured across the width; otherwise
                // the height is used.
                if(getOrientation() == 1)
                {
                    availableWidth = getWidth() - getPaddingRight();
                    padding = getPaddingLeft();
                }
                else
                {
                    availableWidth = getHeight() - getPaddingTop();
                    padding = getPaddingBottom();
                }
                // Example: width 1080 with 20 padding on each side gives (1060 - 20) / 200 = 5
                // columns; a width under one column still gives 1.
                setSpanCount(Math.max(1, (availableWidth - padding) / this.columnWidth));
                // Cleared after the first computation, so later layouts keep that span count.
                this.needsSpanUpdate = false;
            }
            super.onLayoutChildren(recycler, state);
        }
    }
}
