/*
 * Shows notice cards for one student path. onCreateView inflates the layout, keeps the card
 * container and a hidden spinner, takes the last value of SessionData.primaryCell7, primaryCell8
 * and primaryCell9 as path segments, and registers a MessageSyncListener for a single-value read
 * of r_student/sn/id/ct/"classtest notice". addNoticeCard builds one card from plain views and
 * appends it to container, so it needs onCreateView to have run first.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

import java.util.Iterator;

public class NoticeListFragment extends Fragment
{
    /**
     * Chooses the notice icon: 1 and 2 each pick a drawable, and 0 or any other value leaves the
     * icon view empty.
     */
    public int iconType = 0;
    /**
     * Path segments for the database read; each stays "" when its SessionData collection is empty.
     */
    public String sn = "";
    public String id = "";
    public String ct = "";

    // Builds one notice card and appends it to the list container
    public static void addNoticeCard(NoticeListFragment noticeListFragment, String str, String str2, String str3, String str4, String str5)
    {
        // The five strings fill, in order, the title, the hidden detail text, a third text view,
        // the text in linearLayout5 and the text beside the forward arrow; getContext() is used
        // for every view, so the fragment must be attached.
        if (noticeListFragment == null)
            throw null;
        LinearLayout linearLayout = new LinearLayout(noticeListFragment.getContext());
        // For these layout params -1 is MATCH_PARENT and -2 WRAP_CONTENT, margins are in pixels,
        // and orientation 1 is vertical while 0 is horizontal.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -1);
        layoutParams.setMargins(8, 0, 8, 10);
        linearLayout.setLayoutParams(layoutParams);
        linearLayout.setOrientation(1);
        linearLayout.setBackgroundResource(R.drawable.shadow_bottom_white);






        // linearLayout2 sets no orientation, so it keeps LinearLayout's horizontal default and
        // puts the icon holder linearLayout4 beside the text row linearLayout33.
        LinearLayout linearLayout2 = new LinearLayout(noticeListFragment.getContext());
        StringUtils.setLinearParams(-1, -1, 1.0f, linearLayout2, 0);
        linearLayout2.setBackgroundResource(R.drawable.shadow_white);


        LinearLayout linearLayout5 = new LinearLayout(noticeListFragment.getContext());
        linearLayout5.setLayoutParams(new LinearLayout.LayoutParams(-1, -1, 1.0f));


        LinearLayout linearLayout7 = new LinearLayout(noticeListFragment.getContext());
        linearLayout7.setLayoutParams(new LinearLayout.LayoutParams(-1, -1, 1.0f));

        RelativeLayout relativeLayout = new RelativeLayout(noticeListFragment.getContext());
        RelativeLayout.LayoutParams  params  = new RelativeLayout.LayoutParams(-1, -1);
        relativeLayout.setLayoutParams(params);


        LinearLayout linearLayout4 = new LinearLayout(noticeListFragment.getContext());
        linearLayout4.setLayoutParams(new LinearLayout.LayoutParams(-1, -1, 8.0f));

        LinearLayout linearLayout33 = new LinearLayout(noticeListFragment.getContext());
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-1, -2, 1.0f);
        linearLayout33.setLayoutParams(layoutParams2);
        linearLayout33.setOrientation(0);

        LinearLayout linearLayout3 = new LinearLayout(noticeListFragment.getContext());
        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(-1, -1, 1.8f);
        linearLayout3.setLayoutParams(layoutParams3);

        LinearLayout linearLayout2333 = new LinearLayout(noticeListFragment.getContext());
        LinearLayout.LayoutParams layoutParams23 = new LinearLayout.LayoutParams(-1, -1, 1.5f);
        linearLayout2333.setLayoutParams(layoutParams23);

        LinearLayout linearLayout23323 = new LinearLayout(noticeListFragment.getContext());
        LinearLayout.LayoutParams layoutParams233 = new LinearLayout.LayoutParams(-1, -1, 1.8f);
        linearLayout23323.setLayoutParams(layoutParams233);


        ImageView imageView1 = new ImageView(noticeListFragment.getContext());
        TextView textView1 = new TextView(noticeListFragment.getContext());
        TextView textView2 = new TextView(noticeListFragment.getContext());
        TextView textView3 = new TextView(noticeListFragment.getContext());
        TextView tv5 = new TextView(noticeListFragment.getContext());
        ImageView imageView5 = new ImageView(noticeListFragment.getContext());
        TextView tv6 = new TextView(noticeListFragment.getContext());




        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);



        if (noticeListFragment.iconType == 1)
            imageView1.setImageResource(R.drawable.watico);
        if (noticeListFragment.iconType == 2)
            imageView1.setImageResource(R.drawable.ic_whiteassignment_24dp);


        textView1.setText(str);
        textView2.setText(str2);
        textView3.setText(str3);
        tv5.setText(str4);
        imageView5.setImageResource(R.drawable.ic_arrow_forward_black_24dp);
        tv6.setText(str5);

        textView1.setTextColor(Color.parseColor("#000000"));
        textView2.setTextColor(Color.parseColor("#000000"));
        textView3.setTextColor(Color.parseColor("#000000"));
        tv5.setTextColor(Color.parseColor("#000000"));
        tv6.setTextColor(Color.parseColor("#000000"));

        linearLayout4.addView(imageView1);


        linearLayout3.addView(textView1);


        linearLayout2333.addView(textView2);
        // INVISIBLE rather than GONE keeps the detail text's space in the card while it is hidden;
        // this view is later given to DetailToggleListener.
        textView2.setVisibility(View.INVISIBLE);

        StringUtils.addChildViews(linearLayout23323, textView3, linearLayout33, linearLayout3, linearLayout2333);






        linearLayout33.addView(linearLayout23323);

        linearLayout2.addView(linearLayout4);

        linearLayout2.addView(linearLayout33);

        linearLayout5.addView(tv5);





        linearLayout7.addView(imageView5);
        linearLayout7.addView(tv6);

        // The vertical outer card stacks three rows: linearLayout2 with the icon and texts,
        // linearLayout5 with str4, and linearLayout7 with the arrow and str5.
        linearLayout.addView(linearLayout2);



        linearLayout.addView(linearLayout5);
        linearLayout.addView(linearLayout7);


        // container stays null until onCreateView sets it, so an earlier call throws
        // NullPointerException here; the card is attached before its click listeners are set.
        noticeListFragment.container.addView(linearLayout);
        // The str4 row and the top row get separate listeners, and only the str4 row's listener
        // receives textView2.
        linearLayout5.setOnClickListener(new DetailToggleListener(noticeListFragment, textView2));


        linearLayout2.setOnClickListener(new CardClickListener(noticeListFragment));
    }

    public LinearLayout container;
    public ProgressBar spinner;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false, so the inflated view is only returned here and not added to the
        // parent group.
        View view= inflater.inflate(R.layout.activity_ud_list_view,container,false);
        spinner=view.findViewById(R.id.progress);
        spinner.setVisibility(ProgressBar.INVISIBLE);
        this.container = view.findViewById(R.id.uds);
        // Each loop overwrites its field, leaving the last element the collection's iterator
        // returns.
        Iterator<String> it = SessionData.primaryCell7.iterator();
        while (it.hasNext()) {
            sn = it.next();
        }
        Iterator<String> it2 = SessionData.primaryCell8.iterator();
        while (it2.hasNext()) {
            id = it2.next();
        }
        Iterator<String> it3 = SessionData.primaryCell9.iterator();
        while (it3.hasNext()) {
            ct = it3.next();
        }
        // The path is built only after all three loops, so it uses the final sn, id and ct.
        DatabaseProvider.getInstance().getReference().child("r_student").child(sn).child(id).child(ct).child("classtest notice").addListenerForSingleValueEvent(new MessageSyncListener(this));
return view;
    }
}
