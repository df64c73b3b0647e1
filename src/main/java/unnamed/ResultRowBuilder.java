/*
 * Turns each child of a result snapshot into notice cards. For every child, its Message, date,
 * teacher_name and time values are copied into fields on the activity. Then every index k where
 * the activity's values list equals the child's key gets a nested layout card appended to
 * noticeContainer. That card shows those fields plus names.get(k) as the score. Header and body
 * rows get separate click listeners.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.Result_Parent_a1_DisplayMessage;

public class ResultRowBuilder implements ValueListener {
    public final Result_Parent_a1_DisplayMessage message;

    public ResultRowBuilder(Result_Parent_a1_DisplayMessage message)
    {

        this.message=message;


    }
    @Override
    public void onDataChange(DataSnapshot snapshot) {
        SnapshotChildren children = snapshot.getChildren();
        SnapshotChildIterator entries = new SnapshotChildIterator(children);


        while (entries.hasNext()) {

            DataSnapshot thisspinner = entries.next();

            //Look up result

            String resultIdString = thisspinner.getKey();

            // These fields are overwritten for every child, even ones with no match, so afterwards
            // they hold the last child's values. Note the cross-mapping: classKey gets Message,
            // sectionKey gets date, rollKey gets teacher_name and pageTitle gets time.
            message.classKey = thisspinner.child("Message").getValue(String.class);
            message.sectionKey= thisspinner.child("date").getValue(String.class);
            message.rollKey = thisspinner.child("teacher_name").getValue(String.class);
            message.pageTitle = thisspinner.child("time").getValue(String.class);


            // Each matching index builds its own card, so a key listed twice yields two cards.
            // names must have an entry at every matched index.
            for(int k=0;k<message.values.size();k++) {

                if (message.values.get(k).equals(resultIdString)) {

                    String secname =  message.sectionKey;
                    String rollnumbername = message.rollKey;
                    String name = message.pageTitle;
                    String classname = message.classKey;
                    String text = message.names.get(k);


                    LinearLayout cv1 = new LinearLayout(message.getApplicationContext());

                    // FILL_PARENT is the older alias of MATCH_PARENT.
                    LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);


                    // setMargins takes raw pixels, so the card spacing does not scale with screen
                    // density.
                    lp1.setMargins(8, 0, 8, 10);

                    cv1.setLayoutParams(lp1);
                    cv1.setOrientation(LinearLayout.VERTICAL);
                    cv1.setBackgroundResource(R.drawable.background_with_shadow2);

                    LinearLayout linearLayoutr1 = new LinearLayout(message.getApplicationContext());

                    StringUtils.setupLinearLayout(-1, -1, 1.0f, linearLayoutr1, 0);

                    linearLayoutr1.setBackgroundResource(R.drawable.entities);


                    LinearLayout linearLayoutr2 = new LinearLayout(message.getApplicationContext());


                    LinearLayout.LayoutParams lp3=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);

                    linearLayoutr2.setLayoutParams(lp3);

                    linearLayoutr2.setPadding(8,0,8,0);
                    linearLayoutr2.setOrientation(LinearLayout.VERTICAL);

                    // holds the assessment icon and its counter; never attached to the row
                    LinearLayout linearLayoutr4 = new LinearLayout(message.getApplicationContext());

                    linearLayoutr4.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT,1.00f));


                   RelativeLayout relativeLayout = new RelativeLayout(message.getApplicationContext());

                    RelativeLayout.LayoutParams lp8 = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    relativeLayout.setLayoutParams(lp8);

                    LinearLayout linearLayoutr5 = new LinearLayout(message.getApplicationContext());
                    // Weight 8 here competes with linearLayout1's weight 1 inside linearLayoutr1.
                    linearLayoutr5.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 8.0f));

                    LinearLayout linearLayout1 = new LinearLayout(message.getApplicationContext());
                    linearLayout1.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT,1.0f));

                    linearLayout1.setOrientation(LinearLayout.HORIZONTAL);

                    LinearLayout linearLayoutr6 = new LinearLayout(message.getApplicationContext());
                    linearLayoutr6.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT,1.8f));

                    LinearLayout linearLayoutr7 = new LinearLayout(message.getApplicationContext());
                    linearLayoutr7.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT,1.5f));

                    LinearLayout linearLayoutr8 = new LinearLayout(message.getApplicationContext());
                    linearLayoutr8.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT,1.8f));

                    ImageView imageView =new ImageView(message.getApplicationContext());

                    TextView textViewrollno = new TextView(message.getApplicationContext());

                    TextView textViewStudentName = new TextView(message.getApplicationContext());

                    TextView textViewClassName = new TextView(message.getApplicationContext());

                    TextView textViewDateTime = new TextView(message.getApplicationContext());

                    TextView textViewmessageText =new TextView(message.getApplicationContext());


                    TextView textView2 = new TextView(message.getApplicationContext());

                    TextView textView4 = new TextView(message.getApplicationContext());

                    ImageView imageheart =new ImageView(message.getApplicationContext());



                    lp8.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);




                    textViewrollno.setText(secname);

                    textViewStudentName.setText(rollnumbername);

                    textViewClassName.setText(name);

                    // The Message text is padded with a blank line above and below.
                    textViewDateTime.setText("\n" + classname + "\n");

                    textViewmessageText.setText("text");

                    // setTextSize(float) uses scaled pixels, so 0.5 renders the placeholder text
                    // nearly invisible.
                    textViewmessageText.setTextSize(.5f);


                    // The score comes from names at the same index k that matched the key.
                    textView2.setText("\nScrore / Result: \n"+ text + "\n");
                    imageheart.setImageResource(R.drawable.ic_assessment_black_24dp);

                    textView4.setText("0");

                    textViewrollno.setTextColor(Color.parseColor("#000000"));

                    textViewStudentName.setTextColor(Color.parseColor("#000000"));

                    textViewClassName.setTextColor(Color.parseColor("#000000"));

                    textViewDateTime.setTextColor(Color.parseColor("#000000"));

                    textViewmessageText.setBackgroundResource(R.drawable.message_sample);

                    textViewmessageText.setTextColor(Color.parseColor("#37474F"));

                    textView2.setTextColor(Color.parseColor("#311B92"));

                    textView4.setTextColor(Color.parseColor("#000000"));





                    // pendingCount 1 shows the send icon and 2 the double tick. Any other value
                    // leaves imageView without an image.
                    if (message.pendingCount == 1) {

                        imageView.setImageResource(R.drawable.ic_menu_send);
                    }
                    if (message.pendingCount == 2) {
                        imageView.setImageResource(R.drawable.ic_done_all_black_24dp);

                    }

                    linearLayoutr5.addView(imageView);

                    linearLayoutr6.addView(textViewrollno);
                    linearLayoutr7.addView(textViewStudentName);

                    // The teacher name is added but hidden; INVISIBLE still reserves its space in
                    // linearLayoutr7.
                    textViewStudentName.setVisibility(View.INVISIBLE);


                    StringUtils.addViews(linearLayoutr8, textViewClassName, linearLayout1, linearLayoutr6, linearLayoutr7);

                    linearLayout1.addView(linearLayoutr8);



                    linearLayoutr1.addView(linearLayoutr5);

                    linearLayoutr2.addView(textViewDateTime);

                    linearLayoutr2.addView(textViewmessageText);



                    linearLayoutr2.addView(textView2);


                    linearLayoutr4.addView(imageheart);

                    linearLayoutr4.addView(textView4);

                    linearLayoutr1.addView(linearLayout1);







                    // In the vertical card, the header row goes above the body holding the message
                    // and score.
                    cv1.addView(linearLayoutr1);
                    cv1.addView(linearLayoutr2);

                    // Earlier cards are never removed, so each new delivery of data appends
                    // further cards to the container.
                    message.noticeContainer.addView(cv1);

                    linearLayoutr2.setOnClickListener(new MessageBodyClickListener(message));



                    // The body and header rows get different listeners, so where the user taps
                    // decides the action.
                    linearLayoutr1.setOnClickListener(new MessageDismissListener(message));





                }

            }






        }


    }

    @Override
    public void onCancelled(DatabaseError error) {

    }
}
