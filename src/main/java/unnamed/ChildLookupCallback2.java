/*
 * Checks a one-time read of child records against the details typed into the add-child fragment.
 * The record must have a key equal to the stored child name and a name equal to the fragment's
 * studentName. When such a record exists, the trimmed form fields are copied into the fragment and
 * a key is built from class, section and roll. The flow then continues with a lookup of the
 * parent's child_id list. When no record matches, or the read is cancelled, the spinner is hidden,
 * a toast is shown and the submit button is re-enabled.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

public class ChildLookupCallback2 implements ValueListener {

    public final AddChildFragment owner;
    public final String childName;

    public ChildLookupCallback2(AddChildFragment childRegistrationFragment, String sfnew) {
        owner = childRegistrationFragment;
        childName = sfnew;
    }

    @Override
    public void onDataChange(DataSnapshot s) {
        for (DataSnapshot child : s.getChildren()) {
            String key = child.getKey();
            DataSnapshot name = child.child("name");
            String nameString = name.getValue(String.class);
            if (childName.equals(key)) {
                if (owner.studentName.equals(nameString)) {
                    owner.studentClass = StringUtils.trimmedText(owner.classInput);
                    owner.studentSection = StringUtils.trimmedText(owner.sectionInput);
                    owner.studentRoll = StringUtils.trimmedText(owner.rollInput);
                    // studentName was compared above before being replaced here by the trimmed
                    // name field.
                    owner.studentName = StringUtils.trimmedText(owner.nameInput);
                    // Class 5, section A and roll 12 give the key s_5_A_12.
                    String childKey = StringUtils.newBuilder("s_").append(owner.studentClass).append("_").append(owner.studentSection).append("_").append(owner.studentRoll).toString();
                    DatabaseReference ref = DatabaseProvider.getInstance().getReference();
                    ref = ref.child("unionChapel").child("r_parent").child(owner.parentId);
                    ref = ref.child("child_id");
                    ref.addListenerForSingleValueEvent(new ChildExistenceListener(owner, childKey));
                    // Returning skips the failure handling below, so only the first matching
                    // record is used.
                    return;
                }
            }
        }
        owner.progressBar.setVisibility(View.INVISIBLE);
        Toast.makeText(owner.getActivity(),
                "Invalid child information...",
                Toast.LENGTH_SHORT).show();
        owner.submitButton.setEnabled(true);
    }

    @Override
    public void onCancelled(DatabaseError error) {
        owner.progressBar.setVisibility(View.INVISIBLE);
        Toast.makeText(owner.getActivity(),
                "Could not check child information. Please try again.",
                Toast.LENGTH_SHORT).show();
        owner.submitButton.setEnabled(true);
    }
}
