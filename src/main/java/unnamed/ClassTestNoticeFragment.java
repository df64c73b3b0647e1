/*
 * Shows class-test notices for one student. On view creation it takes the class, section and
 * student keys from AppState, reads r_student/<class>/<section>/<student>/classtest notice once,
 * and hands the result to a NoticeCallback that receives this fragment. addNoticeCard builds one
 * card per call into the container field and uses the fragment's status field to choose the card's
 * icon.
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

public class ClassTestNoticeFragment extends Fragment
{

    /**
     * Parent of the notice cards. It is set in onCreateView and used by addNoticeCard, so cards
     * can only be added after the view exists.
     */
    public LinearLayout container;

    /**
     * Path keys for the query; each stays an empty string when its AppState collection is empty.
     */
    public String classKey="";
    public String sectionKey="";
    public String studentKey="";


    /**
     * Icon selector read by addNoticeCard: 1 shows the pending icon, 2 the success icon, and any
     * other value leaves the image empty.
     */
    public int status=0;

    public ProgressBar progressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        View v= inflater.inflate(R.layout.fragment_classtest_noticeview, container, false);
        progressBar=v.findViewById(R.id.progress_bar);
        // The progress bar starts hidden, and nothing in this method makes it visible.
        progressBar.setVisibility(View.INVISIBLE);


            this.container=v.findViewById(R.id.linearLayoutShowInfo);

        // Each loop overwrites its key, so the last element iterated wins; with keys [a, b],
        // classKey ends as b.
        for(String s:AppState.classKeys){
            classKey=s;
        }
        for(String s:AppState.sectionKeys){
            sectionKey=s;
        }

        for(String s:AppState.studentKeys){
            studentKey=s;
        }

        // A single-value listener reads the notice data once and does not follow later changes.
        DatabaseProvider.getInstance().getReference().child("r_student")
                .child(classKey)
                .child(sectionKey)
                .child(studentKey).child("classtest notice")
                .addListenerForSingleValueEvent(new NoticeCallback(this));

        return  v;
    }


    /**
     * Builds one card and appends it to fragment.container. The first argument becomes the header
     * text, the second goes into a subheader that starts invisible, the third sits beside the
     * header, and the fourth fills the notice-text row.
     */
    public static void addNoticeCard(ClassTestNoticeFragment fragment, String status, String std, String section, String academicYear, String dateTime)
    {

        LinearLayout subContainer=new LinearLayout(fragment.getContext());
        // Margins are raw pixels: 8 on the left and right, 0 on top and 10 at the bottom.
        LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
        lp.setMargins(8,0,8,10);
        subContainer.setLayoutParams(lp);
        subContainer.setOrientation(LinearLayout.VERTICAL);
        subContainer.setBackgroundResource(2131034325);

        LinearLayout l1= new LinearLayout(fragment.getContext());
        StringUtils.setupLinearLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f, l1, LinearLayout.HORIZONTAL);
        l1.setBackgroundResource(2131034322);

        LinearLayout l2= new LinearLayout(fragment.getContext());
        l2.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT,1));

        LinearLayout l3= new LinearLayout(fragment.getContext());
        l3.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT,1));

        RelativeLayout l4= new RelativeLayout(fragment.getContext());
        RelativeLayout.LayoutParams rlp=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        l4.setLayoutParams(rlp);

        LinearLayout l5=new LinearLayout(fragment.getContext());
        l5.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT,8));

        LinearLayout l6=new LinearLayout(fragment.getContext());
        l6.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT,1));
        l6.setOrientation( LinearLayout.HORIZONTAL);

        LinearLayout l7 = new LinearLayout(fragment.getContext());
        l7.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT,1.8f));

        LinearLayout l8= new LinearLayout(fragment.getContext());
        l8.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.5f));

        LinearLayout l9= new LinearLayout(fragment.getContext());
        l9.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.8f));

        ImageView imageView=new ImageView(fragment.getContext());

        TextView headerText = new TextView(fragment.getContext());
        TextView subheaderText = new TextView(fragment.getContext());
        TextView attachmentText = new TextView(fragment.getContext());

        TextView noticeText= new TextView(fragment.getContext());

        ImageView attachmentIcon=new ImageView(fragment.getContext());
        TextView attachmentTextt=new TextView(fragment.getContext());
        rlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        if(fragment.status==1) {
            imageView.setImageResource(R.drawable.ic_notice_pending);
        }

        if(fragment.status==2){
            imageView.setImageResource(R.drawable.ic_success);
        }

        headerText.setText(status);
        subheaderText.setText(std);
        attachmentText.setText(section);
        noticeText.setText(academicYear);
        attachmentIcon.setImageResource(R.drawable.ic_attachment);
        attachmentTextt.setText(dateTime);

        // All texts are set to black, parsed from the hex string on each call.
        headerText.setTextColor(Color.parseColor("#000000"));
        subheaderText.setTextColor(Color.parseColor("#000000"));
        attachmentText.setTextColor(Color.parseColor("#000000"));
        noticeText.setTextColor(Color.parseColor("#000000"));
        attachmentTextt.setTextColor(Color.parseColor("#000000"));

        l5.addView(imageView);
        l7.addView(headerText);
        l8.addView(subheaderText);
        // INVISIBLE, unlike GONE, keeps the subheader's space, so the card height does not change
        // when it is shown.
        subheaderText.setVisibility(View.INVISIBLE);

        StringUtils.addViews(l9, attachmentText, l6, l7, l8);

        // l9, holding the third argument, nests inside l6, which sits beside the icon column l5 in
        // the horizontal top row l1.
        l6.addView(l9);

        l1.addView(l5);
        l1.addView(l6);
        l2.addView(noticeText);
        l3.addView(attachmentIcon);
        l3.addView(attachmentTextt);
         // The card stacks the top row l1 above the notice-text row l2.
         subContainer.addView(l1);
        subContainer.addView(l2);
        fragment.container.addView(subContainer);

        // Clicks on the notice-text row go to DetailToggleListener with the invisible subheader
        // view; clicks on the top row go to CardClickListener.
        l2.setOnClickListener(new DetailToggleListener(fragment, subheaderText));
        l1.setOnClickListener(new CardClickListener(fragment));

    }
}
