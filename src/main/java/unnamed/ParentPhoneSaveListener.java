/*
 * Saves the two phone numbers typed on the parent-phone screen to the database. For each child of
 * the snapshot it reads that child's StudentID, derives two path segments from it, and writes
 * phone1 and phone2 under that student's node. It then writes the same two numbers under the
 * parent node keyed by p_ plus ParentID and, if the fragment is still attached, hides the progress
 * bar and shows a success toast.
 */
package unnamed;

import android.widget.Toast;

import java.util.Iterator;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

public class ParentPhoneSaveListener implements ValueListener {

    public final ParentPhoneFragment owner;

    public ParentPhoneSaveListener(ParentPhoneFragment parentPhoneFragment) {
        this.owner = parentPhoneFragment;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        Iterator<DataSnapshot> it = dataSnapshot.getChildren().iterator();
        while (it.hasNext()) {
            ParentPhoneFragment parentPhoneFragment = this.owner;
            // The child is looked up again by its key on the parent snapshot, which gives the same
            // child the iterator returned.
            String studentId = ((String) dataSnapshot.child(it.next().getKey()).child("StudentID").getValue());
            if (parentPhoneFragment == null) {
                throw null;
            }
            String firstRemainder = AppHelpers.substringAfter(studentId, 95, 1);
            // indexOf(95) returns -1 when that character is absent from the remainder, and
            // substring(0, -1) then throws StringIndexOutOfBoundsException.
            String firstSegment = firstRemainder.substring(0, firstRemainder.indexOf(95));
            String secondRemainder = AppHelpers.substringAfter(firstRemainder, 95, 1);
            String secondSegment = secondRemainder.substring(0, secondRemainder.indexOf(95));
            DatabaseReference root = DatabaseProvider.getInstance().getReference();
            String rootKey = AppConfig.rootKey;
            // The student node path is built from the two derived segments, followed by the full
            // StudentID as the last key.
            DatabaseReference child = AppHelpers.childOf(root, "unionChapel", "r_student", firstSegment, secondSegment).child(studentId);
            // Values are trimmed before writing, and the same two values go to every student node
            // and to the parent node.
            child.child("phone1").setValue(parentPhoneFragment.phoneTxt.getText().toString().trim());
            child.child("phone2").setValue(parentPhoneFragment.altPhoneTxt.getText().toString().trim());
        }
        ParentPhoneFragment fragment = this.owner;
        if (fragment == null) {
            throw null;
        }
        DatabaseReference root = DatabaseProvider.getInstance().getReference();
        String rootKey = AppConfig.rootKey;
        DatabaseReference parentNode = root.child("unionChapel").child("r_parent").child(AppHelpers.builderOf("p_").append(fragment.ParentID).toString());
        parentNode.child("phone1").setValue(fragment.phoneTxt.getText().toString().trim());
        parentNode.child("phone2").setValue(fragment.altPhoneTxt.getText().toString().trim());
        // The UI update is skipped when the fragment has no activity or context, but the database
        // writes above happen either way.
        if (fragment.getActivity() != null && fragment.getContext() != null) {
            ViewHelpers.hideProgress(fragment.progressBar, fragment.getActivity());
            Toast.makeText(fragment.getContext(), fragment.getString(R.string.pauth_save_success), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
