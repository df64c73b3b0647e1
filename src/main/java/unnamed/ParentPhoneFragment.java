/*
 * Shows a parent's two phone-number fields, queries the parent's record as soon as the view is
 * built, and on Save validates both lengths and asks for confirmation before querying the same
 * record again for a save listener. The parent ID is read from shared preferences in onCreateView
 * and kept in ParentID, so loadChildData depends on onCreateView having run first. Both queries
 * hand this fragment to their listener, so the listener can reach its views and fields. The
 * progress bar is shown on creation and hidden on resume, on cancel, on an all-empty save and on
 * invalid lengths. The Next button opens the home screen without saving.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.HomeScreen;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.Parent_authentication;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

public class ParentPhoneFragment extends Fragment {

    /**
     * Public, like the other fields here; the fragment itself is what the two query listeners
     * receive.
     */
    public EditText phoneTxt, altPhoneTxt;
    public Button nextBtn, SaveBtn;
    public ProgressBar progressBar;

    /**
     * Set only in onCreateView and reused by loadChildData, so both queries look up the same
     * parent.
     */
    public String ParentID;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_parent_contactnumber, container, false);

        phoneTxt = (EditText) view.findViewById(R.id.phone_txt);
        altPhoneTxt = (EditText) view.findViewById(R.id.phone_txt_alternate);
        SaveBtn = (Button) view.findViewById(R.id.save_btn);
        nextBtn = (Button) view.findViewById(R.id.next_btn);

        progressBar = (ProgressBar) view.findViewById(R.id.progressbar);
        if (getActivity() != null && getContext() != null) {
            ProgressUtils.show(progressBar, getActivity());
        }

        SharedPreferences preferences = getActivity().getSharedPreferences(Parent_authentication.schoolPrefsName, Context.MODE_PRIVATE);
        // Falls back to an empty string when no "ID" entry is stored, and the query is still built
        // with that value.
        ParentID = preferences.getString("ID", "");

        // Find the parent record whose child_id is "p_" followed by the parent ID
        DatabaseReference parents = DatabaseProvider.getInstance().getReference()
                .child(AppConfig.appId).child("r_parent");
        DatabaseQuery query = DatabaseHelper.queryByChild(DatabaseHelper.buildPrefix("p_"), ParentID, parents, "child_id");
        // Only the first lookup uses ParentLookupListener; saving goes through a separate listener
        // in loadChildData.
        query.addListenerForSingleValueEvent(new ParentLookupListener(this));

        SaveBtn.setOnClickListener(new View.OnClickListener() {
                                       @Override
                                       public void onClick(View v) {
                                           // Lengths are measured after trimming, so surrounding
                                           // spaces do not count, but any character counts, not
                                           // only digits.
                                           final int phoneLength = phoneTxt.getText().toString().trim().length();
                                           final int phoneAltLength = altPhoneTxt.getText().toString().trim().length();

                                           // Each number may be empty or have 10 or 11 digits
                                           if (((phoneLength == 0 || phoneLength == 10 || phoneLength == 11) && (phoneAltLength == 0 || phoneAltLength == 10 || phoneAltLength == 11))) {
                                               DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
                                                   public void onClick(DialogInterface dialog, int which) {

                                                       switch (which) {
                                                           case DialogInterface.BUTTON_POSITIVE:
                                                               // Two empty fields pass the length check above but
                                                               // are refused here, so at least one number is needed
                                                               // before anything is saved.
                                                               if (phoneLength == 0 && phoneAltLength == 0) {
                                                                   if (getActivity() != null && getContext() != null) {
                                                                       ProgressUtils.hide(progressBar, getActivity());
                                                                       Toast.makeText(getContext(), getString(R.string.field_empty_phone), Toast.LENGTH_SHORT).show();
                                                                   }
                                                               } else {
                                                                   if (getActivity() != null && getContext() != null) {
                                                                       ProgressUtils.show(progressBar, getActivity());
                                                                   }
                                                                   // Saving starts a fresh query by ParentID rather
                                                                   // than reusing the result of the lookup made in
                                                                   // onCreateView.
                                                                   loadChildData();
                                                               }
                                                               break;
                                                           case DialogInterface.BUTTON_NEGATIVE:
                                                               if (getActivity() != null && getContext() != null) {
                                                                   ProgressUtils.hide(progressBar, getActivity());
                                                                   Toast.makeText(getContext(), getString(R.string.changes_not_saved), Toast.LENGTH_SHORT).show();
                                                               }
                                                               break;
                                                       }
                                                   }
                                               };
                                               // Any exception while building or showing the dialog
                                               // is printed and swallowed, so the click handler
                                               // itself does not throw.
                                               try {
                                                   new AlertDialog.Builder(getContext())
                                                           .setMessage(getString(R.string.phone_validation))
                                                           .setPositiveButton(getString(R.string.save), clickListener)
                                                           .setNegativeButton(getString(R.string.cancel), clickListener).show();

                                               } catch (Exception ex) {
                                                   ex.printStackTrace();
                                               }
                                           } else {
                                               // Reached when either length is anything other than
                                               // 0, 10 or 11; no dialog is shown and no query runs.
                                               if (getActivity() != null && getContext() != null) {
                                                   try {
                                                       ProgressUtils.hide(progressBar, getActivity());
                                                       Toast.makeText(getContext(), getString(R.string.phone_number_constraint_error), Toast.LENGTH_SHORT).show();
                                                   } catch (Exception e) {
                                                       Log.d("onClick: ", ".");
                                                   }
                                               }

                                           }
                                       }

                                   }
        );
        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves the entered numbers as they are; only the Save path starts the save
                // query.
                Intent Home_Intent = new Intent(getContext(), HomeScreen.class);
                startActivity(Home_Intent);
            }
        });

        return view;
    }

    @Override
    public void onResume() {
        // Hides the progress bar and calls ProgressUtils.reset each time the fragment comes back
        // to the foreground.
        super.onResume();
        if (getActivity() != null) {
            ProgressUtils.hide(progressBar, getActivity());
            ProgressUtils.reset(getActivity());
        }
    }



    /**
     * Builds the same r_parent query on child_id as onCreateView, but hands the fragment to
     * ParentPhoneSaveListener, which can read the numbers from the public fields.
     */
    public void loadChildData() {

        DatabaseReference parents = DatabaseProvider.getInstance().getReference()
                .child(AppConfig.appId).child("r_parent");
        DatabaseQuery query = DatabaseHelper.queryByChild(DatabaseHelper.buildPrefix("p_"), ParentID, parents, "child_id");
        query.addListenerForSingleValueEvent(new ParentPhoneSaveListener(this));
    }
}
