package unnamed;

import android.content.DialogInterface;
import android.view.View;

public class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
    public final MessageSendFragment fragment;

    public ConfirmDialogClickListener(MessageSendFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        fragment.progressView.setVisibility(View.VISIBLE);
        DatabaseReference reference = FirebaseDatabase.getInstance().getReference();
        String schoolNode = SchoolConfig.schoolNode;
        reference.f("unionChapel").f("loop").b(new LoopListener(fragment));
        // The started task is kept in pendingTask before its listeners are attached.
        fragment.pendingTask = ParcelUtils2.startTask(fragment.taskSource);
        fragment.pendingTask.h(fragment.g(), new LoopSuccessListener(fragment));
        fragment.pendingTask.e(fragment.g(), new LoopFailureListener(fragment));
    }
}
