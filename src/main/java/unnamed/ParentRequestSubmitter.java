/*
 * After an earlier task succeeds, marks the owner's request as true under the owner's admin node
 * and reports the write's outcome through success and failure listeners tied to the owner.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

public class ParentRequestSubmitter implements OnSuccessListener {

    public final ClassTeacherRequestFragment owner;

    public ParentRequestSubmitter(ClassTeacherRequestFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object event) {
        ActionResult.LoadResult e = (ActionResult.LoadResult) event;
        DatabaseReference reference = DatabaseProvider.getInstance().getReference();
        // The path is unionChapel, r_admin, adminId, parent_request, requestId, so both ids on the
        // owner must be set before this runs.
        reference.child("unionChapel").child("r_admin").child(owner.adminId)
                .child("parent_request").child(owner.requestId).setValue(Boolean.TRUE)
                .addOnSuccessListener(new RequestSuccessCallback(owner))
                .addOnFailureListener(new ToastOnFailureListener(owner));
    }
}
