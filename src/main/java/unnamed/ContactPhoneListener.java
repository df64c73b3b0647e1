/*
 * Copies the "phone1" and "phone2" children of a database snapshot into a fragment's saved PIN
 * values and its two text fields, then hides the fragment's progress bar.
 */
package unnamed;

public class ContactPhoneListener implements ValueListener {
    public final ChildVerificationFragment fragment;

    public ContactPhoneListener(ChildVerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        fragment.savedPin = (String) snapshot.child("phone1").getValue();
        fragment.savedConfirmPin = (String) snapshot.child("phone2").getValue();
        // The saved values are stored even when the fragment is detached, but the fields are
        // written only while it has a context; a null value clears its field.
        if(fragment.getContext() != null) {
            fragment.pinField.setText(fragment.savedPin == null ? null : fragment.savedPin.trim());
            fragment.confirmPinField.setText(fragment.savedConfirmPin == null ? null : fragment.savedConfirmPin.trim());
        }
        if(fragment.getActivity() != null && fragment.getContext() != null) {
            ViewUtils.hideProgress(fragment.progressBar, fragment.getActivity());
        }
    }

    @Override
    public void onCancelled(DatabaseError firebaseError) {
    }
}
