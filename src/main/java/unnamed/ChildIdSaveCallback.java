/*
 * Handles a one-time database read for a parent. If the snapshot exists, its value is cast to Long
 * and written, with the parent id, the two details and the fixed lines "c" and "14", as six
 * newline-separated lines to MyFile.txt through AppLauncherFragment.writeNote. It then reads
 * r_parent/<parentId>/child_id once and passes the result to ChildIdCallback with the same
 * fragment and id. A missing snapshot or a cancelled read does nothing.
 */
package unnamed;

public class ChildIdSaveCallback implements ValueListener {

    public final AppLauncherFragment fragment;
    public final String parentId;
    public final String firstDetail;
    public final String secondDetail;

    public ChildIdSaveCallback(AppLauncherFragment appLauncherFragment, String str, String str2, String str3) {
        this.fragment = appLauncherFragment;
        this.parentId = str;
        this.firstDetail = str2;
        this.secondDetail = str3;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        if (dataSnapshot.exists()) {
            // The stored value must be a whole number: any other type makes the cast throw
            // ClassCastException.
            long longValue = ((Long) dataSnapshot.getValue()).longValue();
            AppLauncherFragment appLauncherFragment = this.fragment;
            String parentId = this.parentId;
            String firstDetail = this.firstDetail;
            String secondDetail = this.secondDetail;
            String storageKey = AppState.storageKey;
            AppLauncherFragment.writeNote(appLauncherFragment, "MyFile.txt", longValue + "\n" + parentId + "\n" + firstDetail + "\n" + secondDetail + "\nc\n14");
            AppLauncherFragment owner = this.fragment;
            String ownerParentId = this.parentId;
            DatabaseReference root = DatabaseProvider.getInstance().getReference();
            String rootNode = AppState.rootNode;
            root.child("unionChapel").child("r_parent").child(ownerParentId).child("child_id").addListenerForSingleValueEvent(new ChildIdCallback(owner, ownerParentId));
        }
    }

    @Override
    public void onCancelled(DatabaseError dbr) {
    }
}
