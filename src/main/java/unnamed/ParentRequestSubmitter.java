package unnamed;

/**
 * Marks one parent request on the admin's node and reports the outcome through the listeners.
 */
public class ParentRequestSubmitter implements EventCallback {

    public final ClassTeacherRequestFragment owner;

    public ParentRequestSubmitter(ClassTeacherRequestFragment owner) {
        this.owner = owner;
    }

    @Override
    public void submitRequest(Object event) {
        EventTask.Event e = (EventTask.Event) event;
        DatabaseNode reference = RemoteDatabase.getInstance().getReference();
        // Writes true at unionChapel/r_admin/<adminId>/parent_request/<parentId>.
        reference.child("unionChapel").child("r_admin").child(owner.adminId)
                .child("parent_request").child(owner.parentId).setValue(Boolean.TRUE)
                .addOnSuccessListener(new RequestSuccessCallback(owner))
                .addOnFailureListener(new ToastOnFailureListener(owner));
    }
}
