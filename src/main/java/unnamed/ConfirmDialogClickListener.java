/*
 * On dialog confirmation, shows the fragment's progress circle, starts a one-shot read of the
 * "loop" data and attaches success and failure listeners to a task built from the fragment's task
 * completion source.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

import com.google.android.gms.tasks.Tasks;

public class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
    public final MessageFragment fragment;

    public ConfirmDialogClickListener(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        fragment.progressCircle_from_fragment.setVisibility(View.VISIBLE);
        DatabaseReference reference = DatabaseProvider.getInstance().getReference();
        String schoolNode = AppState.schoolNode;
        // A single-value read: MessageDataListener is called once with the current data, not on
        // later changes.
        reference.child("unionChapel").child("loop").addListenerForSingleValueEvent(new MessageDataListener(fragment));
        // Tasks.whenAll over the one task gives a Task<Void> that finishes when the completion
        // source's task does; it is kept on the fragment as pendingTask.
        fragment.pendingTask = Tasks.whenAll(fragment.tcs.getTask());
        // Binding both listeners to the activity lets Play services remove them automatically when
        // that activity stops.
        fragment.pendingTask.addOnSuccessListener(fragment.getActivity(), new LoopSuccessListener(fragment));
        fragment.pendingTask.addOnFailureListener(fragment.getActivity(), new LoopFailureListener(fragment));
    }
}
