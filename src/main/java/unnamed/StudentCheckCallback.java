/*
 * Verifies a student against a snapshot of students keyed by id. It scans the children for the key
 * stored on the parent screen, and if that child's name also matches, it starts a one-shot read of
 * the parent records, which ParentInfoSaver handles. A matching key with a different name gives
 * Error-2, no matching key gives Error-1, and a cancelled read shows a generic error; each failure
 * path hides the progress bar.
 */
package unnamed;

import android.view.View;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.Parent_authentication;

public class StudentCheckCallback implements ValueListener {

    public final Parent_authentication parent;

    public StudentCheckCallback(Parent_authentication parent) {
        this.parent = parent;
    }

    @Override
    public void onDataChange(DataSnapshot dS) {
        SnapshotChildren c = dS.getChildren();
        SnapshotChildIterator iterator = new SnapshotChildIterator(c);
        while(iterator.hasNext()){
            DataSnapshot nextOne = (DataSnapshot) iterator.next();
            String key = nextOne.getKey();
            DataSnapshot name1 = nextOne.child("name");
            Object value = name1.getValue();
            String name = name1.getValue(String.class);

            // Only the first child with a matching key is examined, and the name comparison that
            // follows is exact and case-sensitive.
            if (parent.studentKey.equals(key)){
                if (parent.studentName.equals(name)){
                    DatabaseReference reference = DatabaseProvider.getInstance().getReference();
                    String appKey = AppConstants.appKey;
                    // On success the progress bar is not hidden here.
                    reference.child("unionChapel").child("r_parent").addListenerForSingleValueEvent(new ParentInfoSaver(parent));
                    return;
                }
                else {
                    parent.progressBar.setVisibility(View.INVISIBLE);
                    Parent_authentication.showErrorDialog(parent,"Error-2(10020)","Student Not Found",null);
                    // The key matched, so no other child can; stop here instead of also reporting Error-1
                    return;
                }
            }
        }
        Parent_authentication.showErrorDialog(parent,"Error-1(10010)","Student Not Found",null);
        parent.progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onCancelled(DatabaseError dE) {
        parent.progressBar.setVisibility(View.INVISIBLE);
        Parent_authentication.showErrorDialog(parent,"Error","Could not check student details",null);
    }

}
