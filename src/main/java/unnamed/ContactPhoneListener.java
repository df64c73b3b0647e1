package unnamed;

public class ContactPhoneListener implements ValueListener {
    public final ChildVerificationFragment fragment;

    public ContactPhoneListener(ChildVerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        fragment.savedPin = (String) snapshot.a("phone1").f();
        fragment.savedConfirmPin = (String) snapshot.a("phone2").f();
        if(fragment.k() != null) {
            fragment.pinField.setText(fragment.savedPin.trim());
            fragment.confirmPinField.setText(fragment.savedConfirmPin.trim());
        }
        if(fragment.g() != null && fragment.k() != null) {
            ViewUtils.hideProgress(fragment.progressBar, fragment.g());
        }
    }

    @Override
    public void onCancelled(DatabaseError firebaseError) {
    }
}
