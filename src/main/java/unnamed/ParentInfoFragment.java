/*
 * Fragment where a parent views and edits profile fields stored under their own "p_"-prefixed
 * record. onCreateView reads the parent ID from preferences, shows progress and starts a status
 * read handled by ParentInfoStatusListener; refreshParentInfo then either fetches the shared field
 * template or shows the saved fields. loadParentFields builds one heading, hidden key and editable
 * value per stored field, filling three parallel lists in the same order. Saving writes each value
 * back under its key, then clears views, lists and counter before reloading.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.HomeScreen;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.Parent_authentication;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ParentInfoFragment extends Fragment {
    public ProgressBar progressBar;
    public LinearLayout fieldsContainer;
    public Button homeButton;
    public Button saveButton;
    /**
     * Parent ID from the "school" preferences, used as the suffix of the "p_" record key in both
     * the read and the save paths.
     */
    public String userId = "";
    /**
     * headingViews, valueInputs and keyViews each gain one entry per shown field, so index i in
     * all three refers to the same field; the save loop depends on this.
     */
    public List<TextView> headingViews = new ArrayList();
    public List<EditText> valueInputs = new ArrayList();
    public List<TextView> keyViews = new ArrayList();
    public List<String> headings = new ArrayList();
    public List<String> values = new ArrayList();
    public List<String> keys = new ArrayList();
    /**
     * Expected number of fields: compared with cnt to decide on a template fetch, and with
     * fieldCount to hide the progress bar once the last row is built.
     */
    public long numFields = 0;
    public long cnt = 0, team = 0;
    public long term;
    public long session;
    /**
     * Rows built since the last reset; also the number put into each row's hidden "Fields: "
     * label.
     */
    public int fieldCount = 0;

    // Loads the field template while fewer entries exist than expected, otherwise shows the saved fields
    public static void refreshParentInfo(final ParentInfoFragment fragment) {
        // Example: numFields 5 and cnt 3 fetch the template; cnt 5 or more goes straight to the
        // saved fields.
        if (fragment.cnt < fragment.numFields) {
            DatabaseReference reference = DatabaseProvider.getInstance().getReference();
            String schoolNode = SchoolConfig.schoolNode;
            reference.child("unionChapel").child("parent_info_data").child("parent_info").addListenerForSingleValueEvent(new ParentInfoTemplateListener(fragment));
        } else {
            fragment.loadParentFields();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = inflater.inflate(2131427546, viewGroup, false);
        this.progressBar = (ProgressBar) inflate.findViewById(2131231869);
        this.fieldsContainer = (LinearLayout) inflate.findViewById(2131231330);
        this.homeButton = (Button) inflate.findViewById(2131230951);
        this.saveButton = (Button) inflate.findViewById(2131230968);
        Activity activity = getActivity();
        String schoolPrefsName = Parent_authentication.schoolPrefsName;
        // Mode 0 opens the preferences privately; without a stored ID the fallback is an empty
        // string.
        this.userId = activity.getSharedPreferences("school", 0).getString("ID", "");
        // Progress stays visible until numFields rows have been built or the fragment pauses.
        ViewUtils.showProgress(this.progressBar, getActivity());
        DatabaseReference reference = DatabaseProvider.getInstance().getReference();
        String schoolNode = SchoolConfig.schoolNode;
        reference.child("unionChapel").child("parent_info_data").child("parent_info_status").addListenerForSingleValueEvent(new ParentInfoStatusListener(this));
        this.homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the home screen on top without finishing the current activity.
                ParentInfoFragment.this.startActivity(new Intent(ParentInfoFragment.this.getActivity(), HomeScreen.class));
            }
        });
        this.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bound comes from headingViews while keyViews and valueInputs are indexed,
                // which holds only because loadParentFields adds to all three together.
                for (int i = 0; i < ParentInfoFragment.this.headingViews.size(); i++) {
                    Log.wtf("parent Data", ParentInfoFragment.this.keyViews.get(i).getText().toString() + " " + ParentInfoFragment.this.valueInputs.get(i).getText().toString() + "*************************");
                    DatabaseReference reference = DatabaseProvider.getInstance().getReference();
                    String schoolNode = SchoolConfig.schoolNode;
                    // Each value goes to parent_info/<key>/value, with the key taken from the
                    // hidden key view; headings are not written back, and each write is issued
                    // without waiting for it to finish.
                    reference.child("unionChapel").child("r_parent").child(StringUtils.newBuilder("p_").append(ParentInfoFragment.this.userId).toString()).child("parent_info_data").child("parent_info").child((String) ParentInfoFragment.this.keyViews.get(i).getText().toString()).child("value").setValue(ParentInfoFragment.this.valueInputs.get(i).getText().toString());
                }
                // The confirmation appears as soon as the writes are issued, not after they
                // complete.
                ViewUtils.showMessage(ParentInfoFragment.this.getContext(), ParentInfoFragment.this.getString(R.string.app_name), ParentInfoFragment.this.getString(2131624356));
                // Lists, rows and counter are reset first; otherwise the reload would append a
                // second copy of every field and fieldCount would pass numFields, so progress
                // would never be hidden by the count check.
                ParentInfoFragment.this.headingViews.clear();
                ParentInfoFragment.this.valueInputs.clear();
                ParentInfoFragment.this.keyViews.clear();
                ParentInfoFragment.this.fieldsContainer.removeAllViews();
                ParentInfoFragment.this.fieldCount = 0;
                ParentInfoFragment.this.loadParentFields();
            }
        });
        return inflate;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides progress and the keyboard on leaving; requireNonNull throws if the fragment is no
        // longer attached to an activity.
        ViewUtils.hideProgress(this.progressBar, Objects.requireNonNull(getActivity()));
        ViewUtils.hideKeyboard(getActivity());
    }

    public final void loadParentFields() {
        DatabaseReference reference = DatabaseProvider.getInstance().getReference();
        String schoolNode = SchoolConfig.schoolNode;
        // One-time read of the parent's saved fields; each child is keyed by its field key and
        // holds "heading" and "value" entries.
        reference.child("unionChapel").child("r_parent").child(StringUtils.newBuilder("p_").append(this.userId).toString()).child("parent_info_data").child("parent_info").addListenerForSingleValueEvent(new ValueListener() {
            @Override
            public void onCancelled(DatabaseError firebaseError) {
            }

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String str;
                String str2;
                String str3;
                for (DataSnapshot dataSnapshot2 : dataSnapshot.getChildren()) {
                    str = dataSnapshot2.getKey();
                    str2 = (String) dataSnapshot2.child("heading").getValue();
                    str3 = (String) dataSnapshot2.child("value").getValue();
                    // Children that arrive while the fragment has no context are skipped and not
                    // counted.
                    if (ParentInfoFragment.this.getContext() != null) {
                        ParentInfoFragment.this.fieldCount++;

                        // Each field becomes a vertical card: a horizontal strip holding the
                        // hidden number label, then a vertical block with the heading above the
                        // editable value.
                        LinearLayout linearLayout = new LinearLayout(ParentInfoFragment.this.getContext());
                        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; the margins that follow are
                        // in pixels.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
                        layoutParams.setMargins(8, 8, 8, 8);
                        linearLayout.setLayoutParams(layoutParams);
                        linearLayout.setOrientation(LinearLayout.VERTICAL);
                        linearLayout.setBackgroundResource(2131034325);

                        LinearLayout linearLayout2 = new LinearLayout(ParentInfoFragment.this.getContext());
                        linearLayout2.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                        linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
                        linearLayout2.setBackgroundResource(2131034318);

                        TextView textView = new TextView(ParentInfoFragment.this.getContext());
                        textView.setText(StringUtils.applyLayoutAndNewBuilder(-1, -2, textView, "Fields: ").append(String.valueOf(ParentInfoFragment.this.fieldCount)).toString());
                        textView.setTextColor(ContextCompat.getColor(ParentInfoFragment.this.getContext(), 2131034325));
                        textView.setTypeface(Typeface.defaultFromStyle(1));
                        textView.setVisibility(View.GONE);
                        TextView textView2 = new TextView(ParentInfoFragment.this.getContext());

                        // The key view is never added to any layout; it only carries the database
                        // key that the save loop reads.
                        textView2.setText(str);
                        textView2.setVisibility(View.GONE);
                        ParentInfoFragment.this.keyViews.add(textView2);
                        LinearLayout linearLayout3 = new LinearLayout(ParentInfoFragment.this.getContext());
                        linearLayout3.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                        linearLayout3.setOrientation(LinearLayout.VERTICAL);
                        TextView textView3 = new TextView(ParentInfoFragment.this.getContext());
                        textView3.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));

                        textView3.setTypeface(Typeface.defaultFromStyle(1));
                        textView3.setText(str2);
                        ParentInfoFragment.this.headingViews.add(textView3);
                        // With no key listener the heading takes no key input.
                        textView3.setKeyListener(null);
                        textView3.setBackgroundResource(2131034193);
                        textView3.setPadding(8, 0, 0, 0);

                        EditText editText = new EditText(ParentInfoFragment.this.getContext());

                        StringUtils.applyLayoutAndInput(-1, -2, editText, 1073741824, 131073);
                        // Multi-line so long values wrap instead of staying on one line.
                        editText.setSingleLine(false);
                        editText.setText(str3);
                        ParentInfoFragment.this.valueInputs.add(editText);
                        linearLayout2.addView(textView);
                        linearLayout.addView(linearLayout2);
                        linearLayout3.addView(textView3);
                        linearLayout3.addView(editText);
                        linearLayout.addView(linearLayout3);
                        // Cards are added in snapshot order, the same order in which the three
                        // lists were filled.
                        ParentInfoFragment.this.fieldsContainer.addView(linearLayout);

                        // All expected fields are shown
                        if (ParentInfoFragment.this.fieldCount == ParentInfoFragment.this.numFields && ParentInfoFragment.this.getContext() != null) {
                            // Progress hides only when fieldCount equals numFields exactly, so
                            // with fewer stored fields than numFields it stays until onPause.
                            ViewUtils.hideProgress(ParentInfoFragment.this.progressBar, Objects.requireNonNull(ParentInfoFragment.this.getActivity()));
                        }
                    }

                }

            }
        });

    }
}
