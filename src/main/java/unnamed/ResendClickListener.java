package unnamed;

import android.content.DialogInterface;

import java.util.Objects;

/**
 * Dialog button handler that marks a resend in AppState and shows a TeacherMessageFragment tagged
 * "resend" in the home container.
 */
public class ResendClickListener implements DialogInterface.OnClickListener {
    public final MessageInboxFragment.MessageAdapter owner;

    public ResendClickListener(MessageInboxFragment.MessageAdapter adapter) {
        owner = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppState.resendRequested = true;
        TeacherMessageFragment teacherMessageFragment = new TeacherMessageFragment();
        FragmentManagerImpl fragmentManager =
                (FragmentManagerImpl) Objects.requireNonNull(owner.messageInboxFragment.taskQueue);
        FragmentTransaction fragmentTransaction = new BackStackRecord(fragmentManager);
        fragmentTransaction.g(R.id.home_fragment_container, teacherMessageFragment,
                "resend", 1);
        fragmentTransaction.c(null);
        fragmentTransaction.d();
    }
}
