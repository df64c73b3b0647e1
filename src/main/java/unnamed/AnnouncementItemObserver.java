/*
 * Builds one announcement row per item when that item's value arrives. The item's string value
 * becomes the row text, and a number parsed from itemKey becomes the row label. Each row is a
 * horizontal layout that holds the number, the text and a checkbox, is wired to
 * ChapterCheckListener and ItemClickListener, and is appended to the fragment's listLayout.
 * Callbacks lower the fragment's shared pendingCount, and the one that brings it to zero or below
 * dismisses the loading view.
 */
package unnamed;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

public class AnnouncementItemObserver implements ValueListener {
    final public AnnouncementListFragment fragment;
    final public String itemKey;

    public AnnouncementItemObserver (AnnouncementListFragment fragment, String itemKey) {
        this.fragment = fragment;
        this.itemKey = itemKey;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // The value may be null, and in that case the text view shows an empty string.
        String startDateText = snapshot
                .getValue(String.class);
        // Extract the item number that follows the '_' in the key
        String sDate = StringUtils
                .afterDelimiter(itemKey, '_', 1);
        sDate = StringUtils.betweenDelimiters(sDate,'_', 0,'_', 1);
        sDate.substring(0, Math.max(0, sDate.indexOf('_')));
        // Only the text after the first '_' still in sDate is parsed, or the whole string if it
        // has no '_'. A non-numeric remainder makes parseLong throw NumberFormatException before
        // any row is built.
        long s_index = Long.parseLong(sDate.substring(sDate.indexOf('_') + 1));
        // When the fragment has no context, no row is built and pendingCount is left unchanged.
        if (fragment.getContext() != null) {//Fragment is Running
            // Both secondary cell strings are read from the fragment at this moment and handed to
            // the checkbox listener.
            String secondaryCell20 = fragment.secondaryCell20;
            String secondaryCell21 = fragment.secondaryCell21;

            LinearLayout mainLayout = new LinearLayout(fragment.getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            lp.setMargins(0, 0, 0, 5);
            mainLayout.setLayoutParams(lp);
            mainLayout.setOrientation(LinearLayout.HORIZONTAL);
            mainLayout.setBackgroundResource(2131034325);

            LinearLayout eLLEL = new LinearLayout(fragment.getContext());
            eLLEL.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 5.0f));
            eLLEL.setBackgroundResource(2131034179);

            LinearLayout questionerLinearLayout = new LinearLayout(fragment.getContext());
            questionerLinearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f));

            LinearLayout seenLayout = new LinearLayout(fragment.getContext());
            seenLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 5.0f));

            CheckBox seenCheckBox = new CheckBox(fragment.getContext());

            TextView questionTextView = new TextView(fragment.getContext());

            TextView questionTextNumber = new TextView(fragment.getContext());

            LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            l.setMargins(16, 16, 0, 16);
            questionTextNumber.setLayoutParams(l);

            l = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            l.setMargins(16, 16, 0, 16);
            questionTextView.setLayoutParams(l);

            l = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            l.setMargins(0, 16, 16, 16);
            seenCheckBox.setLayoutParams(l);

            questionTextView.setText(startDateText != null ? ViewUtils.formatText(startDateText) : "");
            questionTextView.setTextSize(18);
            questionTextView.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.colorSurfaceTextGrey));

            questionTextNumber.setText("" + s_index);
            questionTextNumber.setTextSize(18);
            questionTextNumber.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.colorLiblBlue300));

            // The checkbox listener receives this row's number view, text view and number
            // container, along with the checkbox itself.
            seenCheckBox.setOnCheckedChangeListener(new ChapterCheckListener(fragment,questionTextNumber,secondaryCell20, secondaryCell21,seenCheckBox,eLLEL,questionTextView));

            // A click anywhere on the row goes to ItemClickListener together with the row's
            // checkbox.
            mainLayout.setOnClickListener(new ItemClickListener(fragment,seenCheckBox));

            eLLEL.addView(questionTextNumber);
            questionerLinearLayout.addView(questionTextView);

            StringUtils.addChildViews(seenLayout, seenCheckBox, mainLayout, eLLEL, questionerLinearLayout);

            mainLayout.addView(seenLayout);
            // Rows are appended to listLayout in the order the callbacks arrive.
            fragment.listLayout.addView(mainLayout);
            // Once the last pending item is added, loading is finished
            fragment.pendingCount -= 1;
            // pendingCount counts the items still waiting for a callback. Dismissal needs it at
            // zero or below and an attached activity, so a detached fragment never dismisses from
            // here.
            if (fragment.pendingCount <= 0 && fragment.getActivity() != null) {
                if (fragment.getContext() != null)
                    ViewUtils.dismissLoading(fragment.loadingView, fragment.getActivity());
            }
        }
    }

    /**
     * A failed read builds no row but still decrements pendingCount, so loading is dismissed once
     * every item has answered.
     */
    @Override
    public void onCancelled(DatabaseError error) {
        fragment.pendingCount -= 1;
        if (fragment.pendingCount <= 0 && fragment.getActivity() != null) {
            ViewUtils.dismissLoading(fragment.loadingView, fragment.getActivity());
        }
    }
}
