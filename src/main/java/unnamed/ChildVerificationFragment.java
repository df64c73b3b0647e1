/*
 * Shows a form where a parent enters a child id and a PIN twice, then links the child after a
 * yes/no confirmation. On creation it reads the parent id from the "school" preferences and starts
 * a one-shot read of that parent's child_id node, handled by ChildIdListener2. linkChildToParent
 * repeats the same read but hands the result to ParentDetailsListener. The saved* fields hold the
 * values that the No button writes back into the inputs, and the home button opens HomeScreen.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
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

public class ChildVerificationFragment extends Fragment {
    /**
     * parentId must be set, as onCreateView does, before linkChildToParent runs, because the
     * database key is built from it.
     */
    public String parentId, savedPin, savedConfirmPin, savedChildId;
    public ProgressBar progressBar;
    public EditText childIdField, pinField, confirmPinField;
    public Button verifyButton, homeButton;

    /**
     * Reads r_parent/<buildKey("p_") + parentId>/child_id once and passes the fragment to
     * ParentDetailsListener, which handles the result.
     */
    public static void linkChildToParent(final ChildVerificationFragment fragment) {
        String appId = AppProps.appId;
        DatabaseReference father = DatabaseProvider.getInstance().getReference()
                .child("unionChapel").child("r_parent");
        father.child(StringUtils.buildKey("p_") + fragment.parentId)
                .child("child_id")
                .addListenerForSingleValueEvent(new ParentDetailsListener(fragment));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.network_details, container, false);
        childIdField =  view.findViewById(R.id.parent_child_id_txt);
        pinField = view.findViewById(R.id.parent_pin_edit_txt);
        confirmPinField =  view.findViewById(R.id.parent_pin_entry_2nd_edit_txt);
        verifyButton = view.findViewById(R.id.event_comment_submit_btn);
        homeButton = view.findViewById(R.id.event_comment_cancel_btn);
        progressBar = (ProgressBar) view.findViewById(R.id.network_details_post_loading_progress_bar);
        // The progress bar is shown, and the lookup below is started, only while the fragment has
        // an activity, since both need it.
        if (getActivity() != null) {
            ViewUtils.show(progressBar, getActivity());
        }
        if (getActivity() != null) {
            String appId = AppProps.appId;
            String prefsName = Parent_authentication.schoolPrefsName;
            SharedPreferences sharedpref = getActivity().getSharedPreferences("school", Context.MODE_PRIVATE);
            // A missing "ID" entry yields an empty string, so the lookup then targets the key
            // built from "p_" alone.
            parentId = sharedpref.getString("ID", "");
            DatabaseReference father = DatabaseProvider.getInstance().getReference()
                    .child("unionChapel").child("r_parent");
            father.child(StringUtils.buildKey("p_") + parentId)
                    .child("child_id")
                    .addListenerForSingleValueEvent(new ChildIdListener2(this));
        }
        verifyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final int pinLength = pinField.getText().toString().trim().length();
                int confirmLength = confirmPinField.getText().toString().trim().length();
                int childIdLength = childIdField.getText().toString().trim().length();
                // This branch runs when StringUtils.isEmpty reports the child id field as empty:
                // it shows an alert and resets the field to savedChildId.
                boolean isChildIDEntered = StringUtils.isEmpty(childIdField);

                if(isChildIDEntered){
                    ViewUtils.showAlert(getContext(), "", getString(R.string.msg_empty_child_id));
                    childIdField.setText(savedChildId);
                }
                else if ((pinLength == 0 || pinLength == 10 || pinLength == 11) && (confirmLength == 0 || confirmLength == 10 || confirmLength == 11)) {

                    DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                case DialogInterface.BUTTON_POSITIVE:
                                    // Linking is blocked only when both fields are empty; one
                                    // empty field plus one of valid length still links.
                                    if (pinLength == 0 && confirmLength == 0) {
                                        Toast.makeText(getContext(), getString(R.string.msg_incorrect_pin),
                                                Toast.LENGTH_SHORT).show();
                                    } else {
                                        linkChildToParent(ChildVerificationFragment.this);
                                    }
                                    break;
                                case DialogInterface.BUTTON_NEGATIVE:
                                    // No restores the stored values in all three inputs,
                                    // discarding what was typed.
                                    pinField.setText(savedPin);
                                    confirmPinField.setText(savedConfirmPin);
                                    childIdField.setText(savedChildId);
                                    Toast.makeText(getContext(), getString(R.string.msg_cancelled_update),
                                            Toast.LENGTH_SHORT).show();
                                    break;
                            }
                        }
                    };

                    // Any exception from building or showing the dialog is printed and swallowed,
                    // so the screen stays unchanged.
                    try {
                        new AlertDialog.Builder(getContext())
                                .setMessage(R.string.notify_confirm_verification)
                                .setPositiveButton(getString(R.string.yes), listener)
                                .setNegativeButton(getString(R.string.no), listener).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        Toast.makeText(getContext(), getString(R.string.notify_fill_details),
                                Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        homeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // HomeScreen is started on top; this fragment is not removed here.
                Intent intent = new Intent(getActivity(), HomeScreen.class);
                startActivity(intent);

            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The progress bar is hidden and ViewUtils.release is called only when an activity is
        // still attached.
        if (getActivity() != null) {
            ViewUtils.hide(progressBar, getActivity());
            ViewUtils.release(getActivity());
        }
    }
}
