package unnamed;

import android.content.DialogInterface;

/**
 * Clears the parent flag when the dialog button is clicked.
 */
public class ParentFlagClickListener implements DialogInterface.OnClickListener {
    /**
     * Fragment showing the progress and receiving the results.
     */
    public final ParentRegistrationFragment fragment;
    /**
     * Id used in the parent record key.
     */
    public final String studentId;

    /**
     * Click listener initialization.
     */
    public ParentFlagClickListener(ParentRegistrationFragment fragment, String studentId) {
        this.fragment = fragment;
        this.studentId = studentId;
    }

    /**
     * Clears the flag of the parent record.
     */
    @Override
    public void onClick(DialogInterface dialog, int id) {
        // The progress bar is shown only when k() and g() are both non-null, but the write always
        // runs. For studentId "42" it sets unionChapel/r_parent/p_42/flag to false, and the
        // outcome goes to ResetSuccessCallback or FailureListener2.
        if (fragment.getContext() != null && fragment.getActivity() != null) {
            // shows the progress indicator while the flag is updated
            ViewUtils.showProgress(fragment.progressBar, fragment.getActivity());
        }

        // change the parent existence flag
        DatabaseProvider.getInstance().getReference()
                .child("unionChapel")
                .child("r_parent")
                .child("p_" + studentId)
                .child("flag")
                .setValue(false)
                .addOnSuccessListener(new ResetSuccessCallback(fragment))
                .addOnFailureListener(new FailureListener2(fragment));
    }
}
