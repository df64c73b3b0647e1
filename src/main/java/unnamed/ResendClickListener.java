/*
 * Handles a dialog button by setting the shared resend flag in AppState and then adding a
 * TeacherMessageFragment to the home container. The transaction goes on the back stack under the
 * tag "resend".
 */
package unnamed;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import android.content.DialogInterface;

import java.util.Objects;

public class ResendClickListener implements DialogInterface.OnClickListener {
    public final MessageInboxFragment.MessageAdapter owner;

    public ResendClickListener(MessageInboxFragment.MessageAdapter adapter) {
        owner = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The flag is set before the transaction is built, so it is already true when the new
        // fragment is added.
        AppState.resendRequested = true;
        TeacherMessageFragment teacherMessageFragment = new TeacherMessageFragment();
        // requireNonNull throws NullPointerException here if the inbox fragment has no fragment
        // manager, for example when it is detached.
        FragmentManager fragmentManager =
                Objects.requireNonNull(owner.messageInboxFragment.getFragmentManager());
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.home_fragment_container, teacherMessageFragment,
                "resend");
        // With the back stack entry, Back removes the added fragment and shows the screen beneath
        // it again.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }
}
