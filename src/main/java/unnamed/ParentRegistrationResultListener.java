package unnamed;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.Parent_Registration_b1_InputChileClass;

public class ParentRegistrationResultListener implements ResultListener2<Object> {

    public final Parent_Registration_b1_InputChileClass owner;

    public ParentRegistrationResultListener(Parent_Registration_b1_InputChileClass pricc) {
        owner = pricc;
    }

    @Override
    public void onComplete(Task3<Object> task) {
        // On failure, the progress is updated and focus plus the keyboard return to childInput for
        // re-entry. On success, fetchAppInfo continues the flow.
        if (!task.isSuccessful()) {
            ViewUtils.updateProgress(owner.progressBar, owner);
            owner.childInput.requestFocus();
            owner.showSoftKeyboard(owner.childInput);
        } else {
            Parent_Registration_b1_InputChileClass.fetchAppInfo(owner);
        }
    }
}
