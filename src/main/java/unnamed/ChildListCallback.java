/*
 * Rebuilds the child-switching list each time the student data snapshot changes. Each child record
 * yields a StudentID and a name. The ID is recorded in AppState.studentKeys and split into class,
 * section and roll number, which appear on a card added to the fragment's secondaryCell17
 * container. A card whose rebuilt key equals the fragment's selectedSpid gets a different
 * background, and every built card gets a ChildClickListener carrying the parsed values. The
 * fragment's secondaryCell19 counts built cards against secondaryCell18, the snapshot's child
 * count, and when they match, secondaryCell16 is passed to ViewUtils.showInContainer.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

import java.util.Iterator;
import java.util.Objects;

/**
 * Bound to one SwitchChildFragment and reads and writes its public fields directly;
 * secondaryCell17 and selectedSpid are used without null checks, so both must be set before data
 * arrives.
 */
public class ChildListCallback implements ValueListener
{

    public final SwitchChildFragment fragment;

    public ChildListCallback(SwitchChildFragment fragment)
    {
        this.fragment = fragment;
    }


    @Override
    public void onDataChange(DataSnapshot dataSnapshot)
    {

        // Keys are cleared first so the list reflects only the current snapshot, in snapshot
        // order; each ID is added before its own parsing and view building.
        AppState.studentKeys.clear();

        // The list is rebuilt from scratch, so old cards and the card count are cleared too.
        fragment.secondaryCell17.removeAllViews();
        fragment.secondaryCell19 = 0;



        // The expected total changes only when the snapshot has children; for an empty snapshot
        // the loop below runs zero times and the previous total stays as it was.
        if (dataSnapshot.hasChildren())
        {
            fragment.secondaryCell18 = dataSnapshot.getChildrenCount();
        }

            Iterable<DataSnapshot> temp= dataSnapshot.getChildren();

            Iterator iterator=temp.iterator();

            while(iterator.hasNext())
            {

                DataSnapshot ds_=(DataSnapshot)iterator.next();

                // Both fields are cast to String, so a non-string value in either one throws
                // ClassCastException and stops the rebuild for all remaining children.
                String x=(String)ds_.child("StudentID").getValue();
                String name=(String)ds_.child("name").getValue();

            // The raw ID goes into the shared list before parsing, so it is kept even if a later
            // step for this child throws.
            AppState.studentKeys.add(x);

            String student_ID = StringUtils.getPart(x, '_', 1);

            // The class is everything before the first underscore of student_ID; with no
            // underscore, indexOf returns -1 and substring(0, -1) throws
            // StringIndexOutOfBoundsException.
            String classPartTemp = student_ID.substring(0, student_ID.indexOf('_'));

            String sectionPartTemp = StringUtils.getPart(student_ID, '_', 1);

            // The part from getPart must also contain an underscore: for a sectionPartTemp of
            // A_12, sectionPart is A and numberPart is 12.
            String sectionPart = sectionPartTemp.substring(0, sectionPartTemp.indexOf('_'));

            String numberPart = sectionPartTemp.substring(sectionPartTemp.indexOf('_') + 1);

            // parseLong throws NumberFormatException for text such as 12a; leading zeros are
            // dropped, so 012 becomes 12 both on the card and in the selection key.
            long number = Long.parseLong(numberPart);

            Context context=fragment.getContext();
            // Without a context the card is skipped and the counter does not advance, so the
            // completion step further down cannot fire for this snapshot.
            if (context!=null)
            {

                Log.i("SwitchChild>>>","Start ************* create_layout_and_Display_message ");

                LinearLayout primaryCell1_;

                LinearLayout secondaryCell1_;

                LinearLayout secondaryCell2_;

                TextView secondaryCell3_;

                LinearLayout secondaryCell3_2_;

                TextView secondaryCell4_;

                LinearLayout secondaryCell2_Content_2;
                LinearLayout secondaryCell2_Content_4;

                LinearLayout secondaryCell1_1_;
                LinearLayout secondaryCell1_1_1_;

                RelativeLayout secondaryCell2_1_1_;

                TextView secondaryCell3_1_1_;

                TextView secondaryCell4_1_;

                ImageView secondaryCell5_1_;

                LinearLayout secondaryCell6_2;

                TextView secondaryCell6_2_1_1;

                //setup main layout cell
                primaryCell1_ = new LinearLayout(context);

                // The card fills the width and wraps its height; setMargins takes raw pixels, 16
                // on the left, top and right and 4 at the bottom.
                LinearLayout.LayoutParams layoutParams1_ = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams1_.setMargins(16, 16, 16, 4);
                primaryCell1_.setLayoutParams(layoutParams1_);
                primaryCell1_.setOrientation(LinearLayout.VERTICAL);

                primaryCell1_.setBackgroundResource(2131034325);

                //setup heading
                secondaryCell1_ = new LinearLayout(context);

                StringUtils.setupLinearLayoutWithBackground(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, secondaryCell1_, 0, 2131034322);

                secondaryCell1_.setPadding(4,4,4,0);

                //setup left column
                secondaryCell2_ = new LinearLayout(context);

                StringUtils.setupLinearLayout(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT,1,secondaryCell2_,LinearLayout.VERTICAL);

                secondaryCell2_.setBackgroundResource(2131034309);


                secondaryCell2_.setPadding(4,4,4,4);

                //Display class
                secondaryCell3_ = new TextView(context);

                LinearLayout.LayoutParams lpsecondaryCell3_ = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);

                lpsecondaryCell3_.setMargins(0,0,0,0);

                secondaryCell3_.setPadding(4,4,4,4);

                secondaryCell3_.setLayoutParams(lpsecondaryCell3_);

                secondaryCell3_.setText("Class: " + classPartTemp);
                secondaryCell3_.setTextColor(ContextCompat.getColor(context, 2131034325));


                //setup right column
                secondaryCell3_2_ = new LinearLayout(context);

                StringUtils.setupLinearLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT,1,secondaryCell3_2_,LinearLayout.VERTICAL);

                secondaryCell3_2_.setBackgroundResource(2131034309);

                secondaryCell3_2_.setPadding(0,0,0,0);

                //Display section
                secondaryCell4_ = new TextView(context);

                secondaryCell4_.setText("Section: " + sectionPart);

                LinearLayout.LayoutParams lpsecondaryCell4_ = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);

                lpsecondaryCell4_.setMargins(0,0,0,0);

                secondaryCell4_.setPadding(4,4,4,4);

                secondaryCell4_.setLayoutParams(lpsecondaryCell4_);


                secondaryCell4_.setTextColor(ContextCompat.getColor(context, 2131034325));

                secondaryCell2_Content_2 = new LinearLayout(context);

                LinearLayout.LayoutParams lpsecondaryCell2_Content_2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                secondaryCell2_Content_2.setLayoutParams(lpsecondaryCell2_Content_2);
                // The margins are set after the params object is attached, and they still apply
                // because the view keeps that same object. That object is also passed later to
                // applyLayoutParams for the roll-number and empty text views.
                lpsecondaryCell2_Content_2.setMargins(4,16,4,16);

                secondaryCell2_Content_2.setOrientation(LinearLayout.VERTICAL);

                //Change Background Color of child Grid

                Log.i("SwitchChild>>>","Before Color------------------------ "+classPartTemp+" "+sectionPart+" "+number+" SPID "+fragment.selectedSpid);

                // selectedSpid must be non-null because equals is called on it. The key is built
                // from the s_ prefix, class, section and roll number with underscores between
                // them, so for class 5, section A and roll 12 the expected selection is s_5_A_12.
                // Either branch replaces the background set earlier on the card.
                if (fragment.selectedSpid.equals(StringUtils.buildKey("s_",classPartTemp,"_",sectionPart,"_").append(number).toString()))
                {
                    primaryCell1_.setBackgroundResource(2131034210);
                }
                else
                {
                    primaryCell1_.setBackgroundResource(2131034325);
                }

                secondaryCell2_Content_4= new LinearLayout(context);

                TextView tv_secondaryCell2_Content_4_1= new TextView(context);

                tv_secondaryCell2_Content_4_1.setText(ViewUtils.formatText(name));

                // This horizontal row holds two columns: the roll-number column, and a column
                // wrapping a RelativeLayout that contains an uncoloured-text TextView.
                secondaryCell2_Content_4.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                secondaryCell2_Content_4.setOrientation(LinearLayout.HORIZONTAL);

                secondaryCell2_Content_4.setBackgroundResource(2131034322);

                secondaryCell1_1_ = new LinearLayout(context);

                StringUtils.setupLinearLayout(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT,1,secondaryCell1_1_,LinearLayout.VERTICAL);

                secondaryCell1_1_.setBackgroundResource(2131034193);

                secondaryCell1_1_1_ = new LinearLayout(context);

                StringUtils.setupLinearLayout(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT,8,secondaryCell1_1_1_,LinearLayout.VERTICAL);

                secondaryCell1_1_1_.setBackgroundResource(2131034322);

                secondaryCell2_1_1_ =new RelativeLayout(context);

                RelativeLayout.LayoutParams lpsecondaryCell2_1_1_ = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);

                secondaryCell2_1_1_.setLayoutParams(lpsecondaryCell2_1_1_);

                secondaryCell2_1_1_.setBackgroundResource(2131034193);

                secondaryCell5_1_ = new ImageView(context);

                secondaryCell3_1_1_ = new TextView(context);

                StringUtils.applyLayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, secondaryCell3_1_1_, lpsecondaryCell2_Content_2).setMargins(4,4,4,4);

                secondaryCell3_1_1_.setPadding(4,4,4,4);

                secondaryCell3_1_1_.setText("Roll No.: "+number);

                secondaryCell3_1_1_.setTextColor(ContextCompat.getColor(context, 2131034325));


                secondaryCell5_1_.setBackgroundResource(R.drawable.ic_attachment);
                LinearLayout.LayoutParams lpsecondaryCell5_1_ = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                secondaryCell5_1_.setLayoutParams(lpsecondaryCell5_1_);
                lpsecondaryCell5_1_.setMargins(4,4,4,4);
                secondaryCell5_1_.setPadding(4,4,4,4);

                secondaryCell4_1_ = new TextView(context);
                secondaryCell4_1_.setTextColor(ContextCompat.getColor(context, 2131034325));

                secondaryCell6_2 =new LinearLayout(context);

                secondaryCell6_2.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
                secondaryCell6_2.setOrientation(LinearLayout.VERTICAL);
                secondaryCell6_2.setBackgroundResource(2131034322);

                secondaryCell6_2_1_1 = new TextView(context);

                StringUtils.applyLayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT,secondaryCell6_2_1_1,lpsecondaryCell2_Content_2).setMargins(4,4,4,4);

                secondaryCell4_1_.setPadding(4,4,4,4);

                secondaryCell6_2_1_1.setText("");

                // Assembly order matters. The heading row, then the name block, then the
                // roll-number row are appended to the vertical card, and that order is their
                // top-to-bottom order on screen.
                secondaryCell2_.addView(secondaryCell3_);

                StringUtils.addViews(secondaryCell3_2_, secondaryCell4_, secondaryCell1_, secondaryCell2_, secondaryCell3_2_);

                primaryCell1_.addView(secondaryCell1_);

                // The name block is a vertical layout holding only the formatted name text.
                secondaryCell2_Content_2.addView(tv_secondaryCell2_Content_4_1);

                primaryCell1_.addView(secondaryCell2_Content_2);

                secondaryCell1_1_.addView(secondaryCell3_1_1_);

                secondaryCell2_1_1_.addView(secondaryCell4_1_);

                secondaryCell1_1_1_.addView(secondaryCell2_1_1_);

                secondaryCell2_Content_4.addView(secondaryCell1_1_);

                secondaryCell2_Content_4.addView(secondaryCell1_1_1_);

                primaryCell1_.addView(secondaryCell2_Content_4);

                secondaryCell6_2.addView(secondaryCell6_2_1_1);

                // Each card is followed in the container by its hidden ID view, so the container
                // ends up with two children per built card.
                fragment.secondaryCell17.addView(primaryCell1_);

                // hidden view holding the full student ID
                TextView temp_ = new TextView(context);

                temp_.setText(x);

                temp_.setVisibility(View.GONE);

                // The same hidden view is handed to the click listener together with the parsed
                // class, section, roll number and name.
                fragment.secondaryCell17.addView(temp_);

                //OnClick Listener

                primaryCell1_.setOnClickListener(new ChildClickListener(fragment, temp_, classPartTemp, sectionPart, number, name));

                // Counts cards actually built; with three children it reaches 3 on the third card,
                // equals secondaryCell18, and triggers the show step once for this snapshot.
                fragment.secondaryCell19++;

                // all children have been laid out
                if (fragment.secondaryCell19==fragment.secondaryCell18)
                {

                    // The context is checked again, and requireNonNull throws NullPointerException
                    // if the fragment has no activity at that moment.
                    Context context1=fragment.getContext();
                    if(context1!=null)
                    {
                        ViewUtils.showInContainer(fragment.secondaryCell16, Objects.requireNonNull(fragment.getActivity()));
                    }
                }
            }
        }

    }

    /**
     * Cancellation is ignored: no error is shown and the list keeps whatever the last onDataChange
     * built.
     */
    @Override
    public void onCancelled(DatabaseError databaseError)
    {

    }
}
