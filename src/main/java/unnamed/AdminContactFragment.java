/*
 * Admin screen for the school contact number. On creation it loads phone1 from the database into
 * the input. Its save button checks the typed number, then asks for confirmation in a dialog whose
 * buttons both go to a PhoneSaveListener. A second button opens the admin home screen. The
 * progress bar is shown while the number is checked, and is hidden when the load returns or the
 * number is rejected.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.Admin_homescreen;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

public class AdminContactFragment extends Fragment {

    public EditText phoneInput;
    public Button adminButton, submitButton;
    public ProgressBar progressBar;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.s_admincontactfrag, container, false);

        progressBar = view.findViewById(R.id.home_progress_bar);

        phoneInput = view.findViewById(R.id.pr_contact_no);
        submitButton = view.findViewById(R.id.pr_admin_save_btn);
        adminButton = view.findViewById(R.id.pr_admin_btn);

        adminButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent adminIntent = new Intent(getContext(), Admin_homescreen.class);
                startActivity(adminIntent);
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the rejection branch hides this again here; the dialog branch leaves it
                // showing.
                ViewUtils.showProgress(progressBar, getActivity());

                String phoneNumber = phoneInput.getText().toString().trim();

                // Accepted lengths are 0, 10 or 11 after trimming; for example a blank field
                // passes and goes to the dialog, while a 9-digit entry is rejected with a toast.
                if (phoneNumber.length() != 0 && phoneNumber.length() != 10 && phoneNumber.length() != 11) {
                    ViewUtils.hideProgress(progressBar, getActivity());
                    Toast.makeText(getContext(), getString(R.string.regmsg_wrong_phone), Toast.LENGTH_SHORT).show();
                }
                else {
                    // One listener serves both buttons, so it is told which button was pressed;
                    // the negative button has an empty label.
                    DialogInterface.OnClickListener confirmListener = new PhoneSaveListener(AdminContactFragment.this);

                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
                    alertDialogBuilder.setMessage(getString(R.string.text_logout_confirm));
                    alertDialogBuilder.setPositiveButton("Yes", confirmListener);
                    alertDialogBuilder.setNegativeButton("", confirmListener);
                    alertDialogBuilder.show();
                }
            }
        });

        // Called on every view creation, so the field is refilled from the database each time the
        // fragment's view is rebuilt.
        loadContactNumber();

        return view;
    }

    /**
     * Reads unionChapel/school_contact_no once rather than as a live listener and writes its
     * phone1 child into the input; a missing child gives null, which leaves the field empty.
     */
    public final void loadContactNumber() {

        DatabaseReference rootRef = DatabaseProvider.getInstance().getReference();
        String rootKey = AppState.rootKey;
        rootRef.child("unionChapel").child("school_contact_no")
                .addListenerForSingleValueEvent(new ValueListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        String phone1 = (String) dataSnapshot.child("phone1").getValue();
                        phoneInput.setText(phone1);

                        ViewUtils.hideProgress(progressBar, getActivity());
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {}
                });
    }
}
